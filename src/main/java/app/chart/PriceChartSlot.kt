/*
 * Draws the interactive price chart line. First it colours each PointChange by comparing it with
 * the current selection. Then it builds a matrix that depends on the canvas size, and attaches a
 * pointer-input gesture loop that writes touched points into the shared selection state. The
 * selection is read inside the point mapping, so a new selection recolours the line on
 * recomposition. Meanwhile the gesture callback writes to that same MutableState.
 */
package app.chart

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Constraints
import app.chart.line.GestureLoop
import app.chart.line.LineChartPoint
import app.chart.model.PointChange
import app.theme2.C24Themes
import app.ui7.ComposeHelpers
import app.ui7.renderPriceChart

/**
 * Each instance draws one of several composable bodies, chosen by kind. Kind 0 draws the price
 * chart; the other kinds (cancel dialog buttons, constructed by nothing) are in PriceChartSlotUnused.kt.
 */
@OptIn(InternalComposeApi::class)
internal class PriceChartSlot : (Composer, Int) -> Unit {
    /**
     * Holds the point list typed as Any?, which invoke casts back to List<PointChange>.
     */
    private val captured: Any?
    private val canvasSize: Constraints
    private val selectedPointState: MutableState<PointChange?>
    /**
     * The only constructor sets kind to 0, which is the one case invoke handles.
     */
    private val kind: Int

    constructor(priceChartPoints: List<PointChange>, state: MutableState<PointChange?>, canvasSize: Constraints) {
        kind = 0
        captured = priceChartPoints
        selectedPointState = state
        this.canvasSize = canvasSize
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The body runs unless the changed bits masked with 0xb equal 2 and the composer
                // is skipping.
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    composer.startReplaceGroup(1076434593)
                    val priceChartPoints = captured as List<PointChange>
                    val state = selectedPointState
                    val points = priceChartPoints.map { point ->
                        val selected = state.value
                        // Points strictly to the right of the selected x take the scheme's line
                        // colour. Other points take defaultColor, as do all points when nothing is
                        // selected. For example, with a selection at x 50, a point at x 60 gets
                        // line and a point at x 50 gets defaultColor.
                        val color = if (selected != null && point.position.x > selected.position.x) {
                            // Each colour branch opens its own replace group, so the composer can
                            // tell the two branches' theme reads apart when the selection moves.
                            composer.startReplaceGroup(-1611449689)
                            composer.consume(C24Themes.getSchemeLocal()).line
                        } else {
                            composer.startReplaceGroup(-1611450486)
                            composer.consume(C24Themes.getSchemeLocal()).defaultColor
                        }
                        composer.endReplaceGroup()
                        LineChartPoint(point.position.packedValue, point.dataPoint.style, color)
                    }
                    composer.endReplaceGroup()
                    val chartModifier = d_2.c
                    composer.startReplaceGroup(1076461008)
                    // Using or rather than || makes both changed calls run. That way both keys are
                    // recorded on every composition, even when the first one reports a change.
                    val pointsChanged = composer.changed(priceChartPoints) or composer.changed(canvasSize)
                    var rememberedMatrix = composer.rememberedValue()
                    // The matrix is keyed on the point list and the canvas size, so a change to
                    // either rebuilds it.
                    if (pointsChanged || rememberedMatrix === Composer.Empty) {
                        // Scales touch positions on the canvas down to the unit square.
                        val matrix = Matrix()
                        val constraints = canvasSize
                        // For example, maxWidth 400 and maxHeight 200 give factors 0.0025 and
                        // 0.005, so a touch at (200, 100) becomes (0.5, 0.5).
                        matrix.scale(1f / constraints.maxWidth, 1f / constraints.maxHeight, 1f)
                        rememberedMatrix = matrix
                        composer.updateRememberedValue(rememberedMatrix)
                    }
                    // Only the float values leave this group. They are captured by the gesture
                    // loop below.
                    val touchPointMatrix = (rememberedMatrix as Matrix).values
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1076475012)
                    // Remembered with no keys, so the same callback instance persists across
                    // recompositions and always writes to the state captured on first composition.
                    var onChange = composer.rememberedValue()
                    if (onChange === Composer.Empty) {
                        onChange = { newPoint: PointChange? -> state.value = newPoint }
                        composer.updateRememberedValue(onChange)
                    }
                    composer.endReplaceGroup()
                    // pointerInput is keyed on the point list and the canvas size, so the gesture
                    // loop restarts with the current matrix and points whenever either changes.
                    val modifier = chartModifier.then(
                        chartModifier.pointerInput(priceChartPoints, canvasSize) {
                            GestureLoop(onChange as (PointChange?) -> Unit, touchPointMatrix, priceChartPoints)
                        }
                    )
                    // The render call is wrapped as a composable lambda and invoked directly with
                    // the current composer and 64 as its changed flags.
                    val restart: @Composable () -> Unit = {
                        ComposeHelpers.renderPriceChart(
                            modifier,
                            points,
                            0.0f,
                            0.0f
                        )
                    }
                    (restart as (Composer?, Int) -> Unit)(composer, 64)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
