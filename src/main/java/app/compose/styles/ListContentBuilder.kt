/*
 * Fills a lazy container in one of two modes, chosen by the constructor used. Mode 0 walks the
 * consent types and adds one keyed item per type, wiring the toggle and details callbacks into
 * each row. Mode 1 reads a list from the observable state and registers the whole grid in one
 * call, with key, span and content-type mappers over that same list. The shared fields hold
 * different values per mode, so invoke must cast them the way the matching constructor stored
 * them.
 */
package app.compose.styles

import app.ui4.ScreenActionHandler
import callbacks.CallbackLambda
import com.branerix.mobile.model.domain.InputType
import com.branerix.mobile.model.domain.PriceFormat
import composelambdas.ComposableLambdaInstance
import dispatch.DispatchLambda
import app.search5.GridItemContent
import app.ui.components.CheckoutFieldContent
import app.ui.components.LazyItemLambda
import itemlambdas.ItemPropertyLambda
import lazygrid.CatalogGridScope
import lazylist.ItemListScope
import app.filter.ListItemMapper
import app.ui.base.ListUtils
import app.model.shared.ConsentData
import app.model.shared.ConsentTypeDto
import runtime.ObservableState
import app.lifecycle.SwitchLambda

class ListContentBuilder : Function1<Any?, Unit> {

    /**
     * 0 means the consent list and 1 means the grid; invoke treats any non-zero value as the grid.
     */
    @JvmField
    val initMode: Int

    @JvmField
    val data: Any

    @JvmField
    val type: Enum<*>

    @JvmField
    val enabled: Boolean

    @JvmField
    val callback: Function1<*, *>

    /**
     * Holds the toggle callback in mode 0 and the favorites set in mode 1, while callback holds
     * the details callback or the action handler; the two fields swap roles between modes.
     */
    @JvmField
    val payload: Any

    /**
     * Content builder to build the list.
     */
    constructor(
        state: ObservableState,
        screen: PriceFormat,
        layoutDirection: Boolean,
        onAction: ScreenActionHandler,
        favorites: Set<*>
    ) {
        this.initMode = 1
        this.data = state
        this.type = screen
        this.enabled = layoutDirection
        this.callback = onAction
        this.payload = favorites
    }

    /**
     * Content builder to build the items for the consent types.
     */
    constructor(
        consentData: ConsentData,
        type: InputType,
        sorted: Boolean,
        onToggleConsent: Function2<ConsentTypeDto, Boolean, Unit>,
        onOpenDetails: Function1<ConsentTypeDto, Unit>,
    ) {
        this.initMode = 0
        this.data = consentData
        this.type = type
        this.enabled = sorted
        this.payload = onToggleConsent
        this.callback = onOpenDetails
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        if (initMode == 0) {
            // In this mode p1 must be an ItemListScope, or the cast throws.
            val receiver = p1 as ItemListScope
            // render consent types list, one row per type
            val consent = data as ConsentData
            val inputType = type as InputType
            val onToggleConsent = payload as Function2<*, *, *>
            val onOpenDetails = callback
            // An empty types list adds no items and never calls ListUtils.last.
            for (consentType in consent.types as List<ConsentTypeDto>) {
                val key = consentType.id
                // Compared with ==, so any entry equal to the last one is marked last, not only
                // the final position.
                val isLast = consentType == ListUtils.last(consent.types)
                val onToggle = DispatchLambda(onToggleConsent, 10, consentType)
                val onOpen = CallbackLambda(onOpenDetails, 12, consentType)
                val content = CheckoutFieldContent(onOpen, consentType, isLast, inputType, enabled, onToggle)
                // The type id serves as the item key, so the list ties each row's state to its
                // type rather than to its position.
                receiver.item(
                    key = key,
                    content = ComposableLambdaInstance(content, true, -816750108)
                )
            }
        } else {
            val receiver = p1 as CatalogGridScope
            // render the item grid
            val state = data as ObservableState
            val screen = type as PriceFormat
            val onAction = callback
            val favorites = payload as Set<*>
            // The state's value is read once here, and a value that is not a List throws
            // ClassCastException.
            val items = state.value as List<*>
            val keyLambda = ItemPropertyLambda(9)
            val spanLambda = SwitchLambda(screen, 9)
            val contentTypeLambda = ItemPropertyLambda(10)
            // The count comes from the same snapshot the mappers index into, so it matches their
            // list.
            val size = items.size
            val keyMapper = ListItemMapper(keyLambda, items, 14)
            val spanMapper = LazyItemLambda(spanLambda, items, 1)
            val contentTypeMapper = ListItemMapper(contentTypeLambda, items, 15)
            val content = GridItemContent(
                items,
                screen,
                enabled,
                onAction as ScreenActionHandler,
                favorites,
                state
            )
            receiver.items(
                size,
                keyMapper,
                spanMapper,
                contentTypeMapper,
                ComposableLambdaInstance(content, true, 699646206)
            )
        }
    }

}
