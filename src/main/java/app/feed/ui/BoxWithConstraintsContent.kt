/*
 * Builds the content lambda of a constraints box that shows feed entries in a fixed-column
 * vertical grid. The box scope's width class and the state's domain decide the column count and
 * the row spacing. A derived column count is remembered and, together with the entries, keys a
 * saveable item list. That list and the item callbacks form the grid content through
 * ScreenActionHandler, and loadMoreGrid is attached to the same grid state.
 */
package app.feed.ui

import actionhandlers.ItemActionHandler
import app.ui.components.CompositeActionLambda
import app.lanlaza.FeedHintItem
import app.lanlaza.FeedState
import app.lanlaza.SurveyItem
import com.branerix.mobile.feature.explore.youtube.DerivedValueLambda
import com.branerix.mobile.feature.mychrono.MyChronoActionAdapter
import com.branerix.mobile.feature.mychrono.MyChronoActionFunction
import app.ui4.ScreenActionHandler
import layout.Arrangement
import layout.BoxConstraintsScope
import lazygrid.FixedCells
import lazygrid.GridState
import lazygrid.VerticalGrid
import paging.loadMoreGrid
import runtime.Composer
import runtime.ComposerEmpty
import runtime.State
import runtime.derivedStateOf
import saveable.rememberSaveable
import app.ui5.ScreenComponents
import app.theme2.Dimens
import app.theme2.SpacingLocal
import p0.end

fun BoxWithConstraintsContent20(
    state: FeedState,
    ribbonItem: SurveyItem,
    feedItem: FeedHintItem,
    gridState: GridState,
    onRefresh: MyChronoActionAdapter,
    onRetry: MyChronoActionAdapter,
    onItemClick: MyChronoActionFunction,
    selectedIds: Set<*>,
    onSelectionChange: MyChronoActionFunction,
    onItemLongClick: ItemActionHandler,
    onFavoriteClick: MyChronoActionFunction,
): (BoxConstraintsScope, Composer, Int) -> Unit = { scope: BoxConstraintsScope, composer: Composer, changed: Int ->
    var dirty = changed
    if ((changed and 14) == 0) {
        // Mask 14 holds what the caller knows about scope; when it is empty, the composer compares
        // scope itself and records 4 if it changed or 2 if not.
        dirty = dirty or (if (composer.changed(scope)) 4 else 2)
    }
    if ((dirty and 91) == 18 && composer.skipping) {
        // The body is skipped only when the masked bits equal 18 and the composer allows skipping;
        // the previous output is then kept.
        composer.skipToGroupEnd()
    } else {
        // layout adapt: column count per domain and screen width
        val v = when (state.domain.ordinal) {
            // Ordinal 0 gets 2 columns when the width is compact and 4 otherwise; ordinals 1 and 2
            // get 1 or 2; any other ordinal throws.
            0 -> if (ScreenComponents.isCompactWidth(scope)) 2 else 4
            1 -> if (ScreenComponents.isCompactWidth(scope)) 1 else 2
            2 -> if (ScreenComponents.isCompactWidth(scope)) 1 else 2
            else -> throw NoWhenBranchMatchedException()
        }
        val cells = FixedCells(v)

        // spacing adapt
        val domain = state.domain
        val spacingInt: Float
        when (domain.ordinal) {
            2 -> {
                // Each branch reads its spacing inside its own keyed group, so a domain switch
                // replaces that group instead of reusing the other branch's slots.
                composer.startReplaceGroup(1852440207)
                val v_ = (composer.consume(SpacingLocal.local) as Dimens).wideRowSpacing
                composer.end(false)
                spacingInt = v_
            }

            else -> {
                composer.startReplaceGroup(1852441007)
                val v_ = (composer.consume(SpacingLocal.local) as Dimens).rowSpacing
                composer.end(false)
                spacingInt = v_
            }
        }

        val adapt = ScreenComponents.isCompactWidth(scope)
        // the derived column count is recreated only when width class or domain changes
        composer.startReplaceGroup(1852442477)
        // The non-short-circuit or makes both changed calls run on every pass, so the composer's
        // stored comparison values stay in order.
        val invalid = composer.changed(adapt) or composer.changed(domain)
        var remembered = composer.rememberedValue()
        // The empty sentinel means nothing has been stored yet, as on first composition.
        if (invalid || remembered === ComposerEmpty.value) {
            remembered = derivedStateOf(DerivedValueLambda(scope, 21, state))
            composer.updateRememberedValue(remembered)
        }
        val columnState = remembered as State<*>
        composer.end(false)
        val columns = (columnState.value as Number).toInt()

        // The list is keyed on the entries, both items and the column count.
        val composeTarget = rememberSaveable(
            arrayOf<Any?>(state.entries, ribbonItem, feedItem, columns),
            null,
            null,
            CompositeActionLambda(state, ribbonItem, feedItem, columnState, 6),
            composer,
            6
        ) as List<*>

        val dimensLocal = SpacingLocal.local
        val horizontalArrangement = Arrangement.spacedBy((composer.consume(dimensLocal) as Dimens).itemSpacing)
        val verticalArrangement = Arrangement.spacedBy(spacingInt)
        val cp = androidx.compose.foundation.layout.a_2.PaddingValues(
            (composer.consume(dimensLocal) as Dimens).screenPadding,
            0.0f,
            2
        )

        // The arguments follow LazyGridItemContent5's parameter order; onRetry goes to the items,
        // while onRefresh is kept for loadMoreGrid.
        val content = ScreenActionHandler(
            composeTarget,
            onRetry,
            onItemClick,
            state,
            selectedIds,
            onSelectionChange,
            onItemLongClick,
            onFavoriteClick,
            3
        )
        VerticalGrid(
            cells,
            null,
            gridState,
            cp,
            false,
            verticalArrangement,
            horizontalArrangement,
            null,
            false,
            content,
            composer,
            0,
            402
        )

        loadMoreGrid(gridState, 3, onRefresh, composer, 48)
    }
}
