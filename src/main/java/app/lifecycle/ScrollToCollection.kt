/*
 * When a type is selected, sends MessengerSelectionContract through onAction and then scrolls the
 * pager to that type's index in NormeVioType declaration order. A null selection does neither.
 */
package app.lifecycle

import app.messenger.contracts.MessengerSelectionContract
import app.model.shared.NormeVioType
import lorsanex.ui.CollectionPagerState

class ScrollToCollection(
    val selectedType: NormeVioType?,
    val onAction: (Any) -> Unit,
    val pagerState: CollectionPagerState,
) {
    suspend fun run() {
        val type: NormeVioType? = selectedType
        if (type != null) {
            onAction.invoke(MessengerSelectionContract)
            val index: Int = NormeVioType.entries.indexOf(type)
            pagerState.scrollToPage(index)
        }
    }
}
