package viewmodel

import api.request.NormeVioAddCustomItemRequest
import app.addcustomitem.AddCustomItemViewModel
import com.branerix.mobile.model.domain.AddItemEvent
import com.branerix.mobile.model.domain.CatalogAddEvent

/**
 * The outcome of sending a custom item: a catalogue product that matches it is offered to the
 * user and nothing is announced yet; an item added to the collection is announced.
 */
class ViewModelCallback(
    private val viewModel: AddCustomItemViewModel,
    @Suppress("unused") private val kind: Int,
    private val request: NormeVioAddCustomItemRequest,
) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? = when (val event = result as AddItemEvent) {
        is AddItemEvent.ResolvedProduct -> {
            viewModel._selectedItem.value = event.product
            null
        }
        is AddItemEvent.AddedItem -> CatalogAddEvent.AddedCustomItem(event.normeVioItemId, request.owned)
    }
}
