/*
 * Removes a watch from the notepad three seconds after being invoked, but only if it is still
 * pending by then.
 */
package app.favorite.notepad

import com.branerix.mobile.feature.favorite.notepad.NotepadViewModel
import com.branerix.mobile.model.api.shared.Watch
import com.branerix.mobile.model.domain.ListingItem
import kotlinx.coroutines.delay

class DelayedItemRemover(
    private val viewModel: NotepadViewModel,
    private val item: Watch
) {
    suspend operator fun invoke() {
        delay(3_000)
        val itemWrapper = viewModel.getItemWrapper(item) as? ListingItem.Watch
        // A missing or non-watch wrapper gives null here, so nothing is removed.
        if (itemWrapper?.isPending == true) {
            viewModel.remove(item)
            viewModel.pendingList.remove(item)
        }
    }
}
