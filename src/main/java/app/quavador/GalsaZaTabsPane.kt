/*
 * Builds a box padded by the incoming content padding that holds a lazy column of detail entries,
 * followed by a collection list. The entry list is produced from details. Alongside it the pane
 * remembers a coroutine scope, a derived boolean state over the list state and items, and a
 * nullable mutable state that is handed to a globally-positioned handler. These values are bundled
 * with the constructor fields into a GalsaZaListContent that draws each entry. The derived state
 * is rebuilt when the items change, the position handler when density changes, and the scope and
 * nullable state once only.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.quavador

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CoroutineScopeHolders
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import app.compose.ComposeOutlines
import measure.LayoutKt
import node.ComposeUiNodeCompanion
import runtime.ComposerSupport
import androidx.compose.ui.platform.LocalDensity
import collection.CollectionList
import com.branerix.mobile.model.api.response.SellerInfo
import com.branerix.mobile.model.api.response.ObdaLia
import derived.ListStateCondition
import itemlists.WatchDetailsItemsFactory
import kotlin.coroutines.EmptyCoroutineContext
import lambdas.CollectionFilter
import positioning.GloballyPositionedHandler
import pricestate.PriceState
import theme.LocalSpacings
import watchdetailitems.ObdaLiaItem

/**
 * Implements Function3 so an instance can serve as a content lambda that receives padding values,
 * a composer and change flags.
 */
class GalsaZaTabsPane(
    val details: ObdaLia,
    val pageModel: CollectionFilter,
    val onAction: ObdaLiaActionHandler,
    val tabIndex: Int,
    val onTabSelected: (Int) -> Unit,
    val watchId: Long?,
    val reference: String?,
    val priceState: PriceState,
    val sellerInfo: SellerInfo,
    val images: List<String>,
    val tags: List<String>,
    val expandedSections: Set<String>,
    val isLoading: Boolean,
    val emptyStateItems: List<String>,
) : Function3<PaddingValues, Composer, Int, Unit> {

    override fun invoke(
        contentPadding: PaddingValues,
        conditional: Composer,
        changed: Int,
    ) {
        // Only contentPadding is tracked: 4 if the composer reports it changed, 2 if unchanged,
        // unless the caller already set those bits.
        var dirty = changed
        if (changed and 0xe == 0) {
            dirty = changed or (if (conditional.changed(contentPadding)) 4 else 2)
        }
        // The body is skipped only when contentPadding is known to be unchanged and the composer
        // allows skipping.
        if (dirty and 0x5b == 18 && conditional.skipping) {
            conditional.skipToGroupEnd()
            return
        }
        // The incoming content padding is applied to the box itself, so the list and collection
        // list both sit inside it.
        val modifier = androidx.compose.foundation.layout.d_2.c.padding(contentPadding)
        // Box layout node
        conditional.startReplaceableGroup(733328855)
        // The box aligns children to the top start and does not pass minimum constraints down to
        // them.
        val measurePolicy = c0.s_2.rememberBoxMeasurePolicy(Alignment.TopStart, false, conditional)
        conditional.startReplaceableGroup(-1323940314)
        val compositeKeyHash = conditional.compoundKeyHash
        val localMap = conditional.currentCompositionLocalMap
        val factory = ComposeUiNodeCompanion.constructor
        val materializer = LayoutKt.modifierMaterializerOf(modifier)
        // Node creation needs an Applier; otherwise invalidApplier reports the error first.
        if (conditional.applier !is Applier<*>) {
            invalidApplier()
        }
        conditional.startReusableNode()
        if (conditional.inserting) {
            conditional.createNode(factory)
        } else {
            conditional.useNode()
        }
        ComposerSupport.setNodeValue(measurePolicy, ComposeUiNodeCompanion.setMeasurePolicy, conditional)
        ComposerSupport.setNodeValue(localMap, ComposeUiNodeCompanion.setCompositionLocalMap, conditional)
        val setCompositeKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash
        // The key hash is applied only on insertion or when it differs from the value remembered
        // last time.
        if (conditional.inserting || conditional.rememberedValue() != compositeKeyHash) {
            conditional.updateRememberedValue(compositeKeyHash)
            @Suppress("UNCHECKED_CAST")
            conditional.apply(compositeKeyHash, setCompositeKeyHash as Any.(Int) -> Unit)
        }
        ComposeOutlines.startContent(0, materializer, SkippableUpdater<Any>(conditional), conditional, 2058660585)

        // The items list is obtained with details passed both in the key array and to
        // WatchDetailsItemsFactory. The cast to List<ObdaLiaItem> does not check element types.
        @Suppress("UNCHECKED_CAST")
        val items = h.a_2.z(
            arrayOf<Any?>(details),
            null,
            null,
            WatchDetailsItemsFactory(details, 1),
            conditional,
            6,
        ) as List<ObdaLiaItem>

        conditional.startReplaceableGroup(773894976)
        conditional.startReplaceableGroup(-492369756)
        // Remembered with no key, so the same coroutine scope survives every recomposition of this
        // pane.
        var scopeHolder = conditional.rememberedValue()
        if (scopeHolder === Composer.Empty) {
            scopeHolder = CoroutineScopeHolders.holderOf(
                CoroutineScopeHolders.createScope(EmptyCoroutineContext, conditional)
            )
            conditional.updateRememberedValue(scopeHolder)
        }
        conditional.endReplaceableGroup()
        val scope = CoroutineScopeHolders.scopeOf(scopeHolder)
        conditional.endReplaceableGroup()

        val state: LazyListState = app.ui.lambdas.H_2.a(0, 3, conditional)
        // Rebuilt on each composition from the current items, list state and scope, and given to
        // the entries as their scroll configuration.
        val scrollConfig = ScrollConfig(items, state, scope)

        conditional.startReplaceableGroup(-1063653924)
        val itemsChanged = conditional.changed(items)
        var showSnackbar = conditional.rememberedValue()
        // Created on the first composition and rebuilt when the items change, so it stays bound
        // to the current items.
        if (itemsChanged || showSnackbar === Composer.Empty) {
            // derivedStateOf recomputes from what ListStateCondition reads and notifies readers
            // only when the boolean result changes.
            showSnackbar = derivedStateOf(ListStateCondition(state, 4, items))
            conditional.updateRememberedValue(showSnackbar)
        }
        @Suppress("UNCHECKED_CAST")
        showSnackbar as State<Boolean>
        conditional.endReplaceableGroup()

        val density = conditional.consume(LocalDensity)

        conditional.startReplaceableGroup(-1063643161)
        // Remembered once with a null start value and never re-keyed. The position handler below
        // is given this state object.
        var listState = conditional.rememberedValue()
        if (listState === Composer.Empty) {
            listState = mutableStateOf<q1.g_2?>(null)
            conditional.updateRememberedValue(listState)
        }
        @Suppress("UNCHECKED_CAST")
        listState as MutableState<q1.g_2?>
        conditional.endReplaceableGroup()

        conditional.startReplaceableGroup(-1063638340)
        val densityChanged = conditional.changed(density)
        var onPositioned = conditional.rememberedValue()
        // Rebuilt whenever density changes, so the handler never keeps a stale density.
        if (densityChanged || onPositioned === Composer.Empty) {
            onPositioned = GloballyPositionedHandler(density, listState, 2)
            conditional.updateRememberedValue(onPositioned)
        }
        conditional.endReplaceableGroup()

        // The list fills the box's full width, and its global position is reported to the
        // remembered handler.
        val listModifier = androidx.compose.foundation.layout.d_2.fillMaxWidth(
            Modifier.onGloballyPositioned(onPositioned as GloballyPositionedHandler),
            1.0f,
        )
        // Bottom spacing inside the list, so the last entry is not flush with the box edge.
        val listPadding = PaddingValues(bottom = conditional.consume(LocalSpacings).spaceLarge)

        LazyColumn(
            listModifier,
            state,
            listPadding,
            false,
            null,
            null,
            null,
            false,
            GalsaZaListContent(
                items,
                details,
                tabIndex,
                onTabSelected,
                onAction,
                watchId,
                reference,
                priceState,
                sellerInfo,
                images,
                tags,
                expandedSections,
                isLoading,
                emptyStateItems,
                listState,
                showSnackbar,
                scrollConfig,
            ),
            conditional,
            0,
            248,
        )

        // Emitted after the list inside the same box, so it comes later in the box's drawing
        // order.
        CollectionList.collectionList(pageModel, onAction, conditional, 0)
        // These closing calls mirror the opening ones: the content group, the box node, the node
        // setup group and the box group.
        conditional.endReplaceableGroup()
        conditional.endNode()
        conditional.endReplaceableGroup()
        conditional.endReplaceableGroup()
    }

}
