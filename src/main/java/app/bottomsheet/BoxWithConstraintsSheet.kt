/*
 * Hosts a bottom sheet inside a BoxWithConstraints: it draws a scrim, then a width-limited card
 * aligned to the top centre and moved by an offset read from sheetState. When isExpandable is
 * true, a nested-scroll connection also lets inner scrolling move the sheet. The anchored-drag
 * gesture and the SheetAnchorsUpdater size callback both act on sheetState.anchorState. Remembered
 * values come from the composer's slot table, and each start…Group call is paired with an end call
 * in the same order.
 */
package app.bottomsheet

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import app.common.NestedScrollLambda
import app.theme2.AdaptivePadding
import app.theme2.WindowDefaults
import app.ui.components.SheetAnchorsUpdater
import app.ui.components.SheetNestedScrollConnection
import app.ui.components.ToggleAction
import app.ui.helpers.applyBorderBackground
import app.ui.lambdas.SheetBodyLambda
import app.ui.runtime.rememberScopeCanceller
import app.ui.scrim.ScrimOverlay
import app.ui.surface.renderClickableCard
import kotlin.coroutines.EmptyCoroutineContext

class BoxWithConstraintsSheet(
    private val containerColor: Color,
    private val isExpandable: Boolean,
    private val dismissHandler: SheetAnimationLambda,
    private val sheetState: Certificate2,
    private val shape: Function4<*, *, *, *, *>,
    private val modifier: Modifier,
    private val colors: Shape,
    private val borderColor: Color,
    private val contentColor: Color,
    private val elevation: Dp,
    private val dragHandle: Function2<Composer?, Int?, Unit>?,
    private val content: Function3<*, *, *, *>,
    private val sheetContent: ComposableLambda
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {
    /**
     * The change flags in i decide whether the body can be skipped. For example, with i = 0x10 and
     * an unchanged scope, dirty becomes 0x12, which masks to 18 and skips. With i = 0 it becomes 2
     * and the body runs.
     */
    override operator fun invoke(boxScope: BoxWithConstraintsScope, composer: Composer, i: Int) {
        var dirty = i
        // The scope's flag bits are empty only when the caller did not report them, so the
        // composer is asked whether boxScope changed: 4 means changed and 2 means the same.
        if ((i and 0x0E) == 0) {
            dirty = i or (if (composer.changed(boxScope)) 4 else 2)
        }
        if ((dirty and 0x5B) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // This is the box's maximum height in pixels, passed with sheetState to
        // SheetAnchorsUpdater whenever the card's size changes.
        val maxHeight = boxScope.constraints.maxHeight
        composer.startReplaceableGroup(962114126)
        val scrimInvalid = composer.changed(isExpandable) or composer.changed(dismissHandler)
        var scrimOnClick = composer.rememberedValue()
        // Composer.Empty marks a slot with no stored value yet. The scrim click action is
        // otherwise reused and rebuilt only when isExpandable or dismissHandler changes.
        if (scrimInvalid || scrimOnClick === Composer.Empty) {
            scrimOnClick = ToggleAction(isExpandable, dismissHandler)
            composer.updateRememberedValue(scrimOnClick)
        }
        val safeScrimOnClick = scrimOnClick as Function0<Unit>
        composer.endReplaceableGroup()
        // This uses the target rather than the current value, so the scrim is told to hide as soon
        // as a move toward Hidden starts, even while the sheet is still animating.
        val show = (sheetState.anchorState.targetValue != BaseViewController.Hidden)
        ScrimOverlay(containerColor, safeScrimOnClick, show, shape, composer, 0)
        composer.startReplaceableGroup(962136768)
        // AdaptivePadding is built from the window breakpoint width, and the card is then pinned
        // to the top centre of the box before the offset moves it.
        val horizontalPadding: Dp = WindowDefaults.breakpointWidth
        val constrainToLarge = AdaptivePadding(horizontalPadding)
        val alignedModifier = with(boxScope) {
            applyBorderBackground(modifier, NoInspectorInfo, constrainToLarge).align(Alignment.TopCenter)
        }
        composer.startReplaceableGroup(962128319)
        val offsetInvalid = composer.changed(sheetState)
        var sheetOffset = composer.rememberedValue()
        if (offsetInvalid || sheetOffset === Composer.Empty) {
            // This is rebuilt only when sheetState changes. Because Modifier.offset takes a
            // lambda, the offset is read at placement time, so drag movement does not need
            // recomposition.
            sheetOffset = NestedScrollLambda(sheetState, 19)
            composer.updateRememberedValue(sheetOffset)
        }
        val offsetProvider = sheetOffset as Function1<Density, IntOffset>
        composer.endReplaceableGroup()
        var effectiveModifier = alignedModifier.offset(offsetProvider)
        // The groups opened here and at 72, and the three opened inside the branch, must all close
        // in the same order, or the slot table gets out of step.
        composer.startReplaceableGroup(962137738)
        val anchorState = sheetState.anchorState
        if (isExpandable) {
            composer.startReplaceableGroup(-1811111666)
            composer.startReplaceableGroup(773894976)
            composer.startReplaceableGroup(-492369756)
            val rememberedScope = composer.rememberedValue()
            // The coroutine scope is created once and kept in the slot, and the canceller cancels
            // it when it leaves composition, so launched sheet moves end with it.
            val scopeCanceller = if (rememberedScope === Composer.Empty) {
                rememberScopeCanceller(createCompositionCoroutineScope(EmptyCoroutineContext, composer), composer)
            } else {
                rememberedScope
            }
            composer.endReplaceableGroup()
            val scope = (scopeCanceller as CompositionScopedCoroutineScopeCanceller).coroutineScope
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-362742985)
            val connectionInvalid = composer.changed(sheetState)
            var connection = composer.rememberedValue()
            if (connectionInvalid || connection === Composer.Empty) {
                // Selector 1 makes SheetAnimationLambda treat each value it receives as a Float
                // and launch sheetDrag on the composition scope.
                connection = SheetNestedScrollConnection(anchorState, Orientation.Vertical, SheetAnimationLambda(scope, sheetState, 1))
                composer.updateRememberedValue(connection)
            }
            val nestedScrollConnection = connection as SheetNestedScrollConnection
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            effectiveModifier = effectiveModifier.nestedScroll(nestedScrollConnection, null)
        }
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // Dragging is off while the sheet rests at Hidden or is not expandable.
        // startDragImmediately lets a touch catch a running animation without waiting for touch
        // slop.
        val draggableModifier = effectiveModifier
            .onSizeChanged(SheetAnchorsUpdater(sheetState, maxHeight))
            .anchoredDraggable(
                state = anchorState,
                orientation = Orientation.Vertical,
                enabled = anchorState.currentValue != BaseViewController.Hidden && isExpandable,
                startDragImmediately = anchorState.isAnimationRunning
            )
        // composableLambda keeps one tracked lambda under this key across recompositions, wrapping
        // the drag handle, dismiss handler and both content lambdas.
        val sheetBody = composableLambda(composer, -1355022113, true, SheetBodyLambda(dragHandle, dismissHandler, content, sheetContent, 4))
        renderClickableCard(draggableModifier, colors, borderColor, contentColor, elevation, 0L, null, sheetBody,
                composer, 12582912, 96)
    }
}
