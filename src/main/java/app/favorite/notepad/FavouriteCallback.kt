package app.favorite.notepad

import com.branerix.mobile.feature.favorite.notepad.NotepadController
import com.branerix.mobile.feature.obdalia.ObdaLiaController
import com.branerix.mobile.model.api.response.Teaser
import com.branerix.mobile.model.api.shared.Watch
import com.branerix.mobile.model.domain.ListingItem

/**
 * The notepad screen's one-argument callbacks, bound to its controller; [kind] selects which:
 * 1 opens a noted watch, 2 opens a suggested watch (tracked as a carousel click), 3 closes a
 * teaser, 4 marks a noted watch for removal or takes the mark back.
 */
class FavouriteCallback(private val controller: NotepadController, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            1 -> controller.navigationPush(ObdaLiaController((p1 as Watch).id), true)
            2 -> {
                controller.viewModel.trackItemClickEvent()
                controller.navigationPush(ObdaLiaController((p1 as Watch).id), true)
            }
            3 -> controller.viewModel.closeTeaser(p1 as Teaser)
            else -> {
                val item = p1 as ListingItem.Watch
                controller.viewModel.togglePendingRemoval(item.watch, !item.isPending)
            }
        }
    }
}
