/*
 * One function object serves two unrelated jobs, chosen by which public constructor built it. Both
 * constructors store their arguments in the same shared fields, and kind tells invoke how to read
 * them back. The row-placement form is called with a placement scope and returns Unit; the slider
 * form is called with a raw Float and returns a Boolean telling whether a new value was reported.
 * Each form only works with its own argument type, since invoke casts p1 without checks.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import kotlin.math.abs

// Shared lambda: kind 0 places the rows of a flow layout,
// kind 1 snaps a slider value to its steps and reports changes.
internal class ValueChangeLambda private constructor(
    private val kind: Int,
    private val source: Any?,
    private val count: Int,
    private val spacing: Float,
    private val positions: Any?,
    private val callback: Any?,
    private val measureScope: MeasureScope?
) : (Any?) -> Any? {

    // Slider value change: value range, step count, current value,
    // value change callback and optional change-finished callback.
    constructor(
        ownerRef: ClosedFloatingPointRange<Float>,
        baseRef: Int,
        slotSize: Float,
        gapSize: (Float) -> Unit,
        hapticHandle: (() -> Unit)?
    ) : this(
        kind = 1,
        source = ownerRef,
        count = baseRef,
        spacing = slotSize,
        positions = gapSize,
        callback = hapticHandle,
        measureScope = null
    )

    // Row placement: rows of placeables, the measure scope, the spacing between items,
    // the main axis size and the cross axis position of every row.
    constructor(
        measurables: ArrayList<*>,
        measureScope: MeasureScope,
        horizontalSpacing: Float,
        verticalSpacing: Int,
        crossAxisSize: ArrayList<*>
    ) : this(
        kind = 0,
        source = measurables,
        count = verticalSpacing,
        spacing = horizontalSpacing,
        positions = crossAxisSize,
        callback = null,
        measureScope = measureScope
    )

    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> {
                val layoutScope = p1 as Placeable.PlacementScope

                @Suppress("UNCHECKED_CAST")
                val measurables = source as List<List<Placeable>>

                // Never null for kind 0, because only the row-placement constructor sets kind 0
                // and it always passes a scope.
                val measureScope = measureScope!!

                // Holds one vertical position per row, read by row index, so it needs at least as
                // many entries as there are rows.
                val crossAxisSize = positions as List<*>

                for ((index, columnMeasurables) in measurables.withIndex()) {
                    // Width of every item plus the spacing after all but the last one
                    val contentHeight = IntArray(columnMeasurables.size) { i ->
                        val next = columnMeasurables[i]
                        val spacingPx = if (i < columnMeasurables.lastIndex) {
                            // spacing is taken as dp and rounded to whole pixels with the scope's
                            // density.
                            with(measureScope) { spacing.dp.roundToPx() }
                        } else {
                            0
                        }
                        next.width + spacingPx
                    }

                    val startPositions = IntArray(contentHeight.size) { 0 }

                    // Packing the sizes against the end edge, with the gaps already folded in,
                    // yields the x offsets; at density 1 with widths 30 and 40, spacing 8 and a
                    // total of 200, sizes are 38 and 40 and, left to right, offsets come out 122
                    // and 160.
                    with(Arrangement.End) {
                        measureScope.arrange(
                            count,
                            contentHeight,
                            measureScope.layoutDirection,
                            startPositions
                        )
                    }

                    for (i in columnMeasurables.indices) {
                        with(layoutScope) {
                            // Every item in a row shares that row's y position; only x comes from
                            // the arranged offsets.
                            columnMeasurables[i].place(
                                startPositions[i],
                                (crossAxisSize[index] as Number).toInt()
                            )
                        }
                    }
                }

                Unit
            }

            // Snaps the value to the nearest step and returns whether it changed.
            else -> {
                val rawValue = p1 as Float

                val range = source as ClosedFloatingPointRange<Float>
                val start = range.start
                val end = range.endInclusive
                // Out-of-range input is clamped first, so snapping only ever picks a position
                // inside the range.
                val clampedValue = rawValue.coerceIn(start, end)

                var targetValue: Float = clampedValue
                // With a step count of zero or less there is no snapping and the clamped value is
                // used as is.
                if (count > 0) {
                    val viewportCount = count + 1
                    var closestPosition = clampedValue
                    var smallestDistance = Float.MAX_VALUE
                    // The inclusive loop visits count plus 2 evenly spaced positions, both ends
                    // included; for range 0 to 10 and count 4 they are 0, 2, 4, 6, 8 and 10, so
                    // 4.9 snaps to 4.
                    for (slotIndex in 0..viewportCount) {
                        val slotNormalizedPosition = slotIndex.toFloat() / viewportCount
                        val slotPosition = lerp(start, end, slotNormalizedPosition)
                        val distance = abs(slotPosition - clampedValue)
                        // Using <= lets a later slot win a tie, so in that example 5.0 snaps to 6
                        // rather than 4.
                        if (distance <= smallestDistance) {
                            smallestDistance = distance
                            closestPosition = slotPosition
                        }
                    }
                    targetValue = closestPosition
                }

                // spacing holds the current value in this form; an exact float match means nothing
                // changed, so neither callback runs.
                if (targetValue == spacing) {
                    false
                } else {
                    // The value-change callback always runs before the optional finished callback.
                    @Suppress("UNCHECKED_CAST")
                    (positions as (Float) -> Unit).invoke(targetValue)

                    @Suppress("UNCHECKED_CAST")
                    (callback as (() -> Unit)?)?.invoke()
                    true
                }
            }
        }
    }
}
