/*
 * Provides two untyped four-argument functions chosen by id. Id 0 starts a selection at a position
 * clamped into the measured bounds, and any other id resolves a typeface through the captured
 * cache. Each branch casts the captured object, so it must match the id; id 0 returns Unit and the
 * other branch returns the Typeface.
 */
package app.ui.gestures

import android.graphics.Typeface
import app.ui.sidesheet.SideSheetDragHelper
import font.FontFamily
import font.FontStyle
import font.FontSynthesis
import font.FontWeight
import font.Loaded
import geometry.Offset
import kotlin.jvm.internal.Lambda
import layout.MeasuredSize
import text.TypefaceCache
import app.prefs.ConnectivityListener

internal class SelectionLambda(
    private val captured: Any,
    private val id: Int
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {

        when (id) {
            0 -> {
                val booleanValue = p1 as Boolean
                val measuredSize = p2 as MeasuredSize
                val offset = (p3 as Offset).packedValue
                val selectionCallback = p4 as SelectionCallback
                val selectionController = captured as ObservableHolder

                val sizePacked = measuredSize.size()
                // The size is packed into one long, with width in the high 32 bits and height in
                // the low 32, each read as an int and then as a float.
                val width = (sizePacked shr 32).toInt().toFloat()
                var height = (sizePacked and 0xFFFFFFFF).toInt().toFloat()

                // Check if position is inside bounds
                val outOfBounds = !(
                        0f <= Offset.x(offset) &&
                                Offset.x(offset) <= width &&
                                0f <= Offset.y(offset) &&
                                Offset.y(offset) <= height
                        )



                // Handle out of bounds by constraining the offset
                val adjustedOffset = if (outOfBounds) {
                    // Each axis is clamped on its own into 0..width or 0..height. For example, an
                    // area 100 wide and 50 high with a point at (120, -5) gives (100, 0).
                    var newX = when {
                        Offset.x(offset) < 0f -> 0f
                        Offset.x(offset) > width -> width
                        else -> Offset.x(offset)
                    }

                    var newY = when {
                        Offset.y(offset) < 0f -> 0f
                        Offset.y(offset) > height -> height
                        else -> Offset.y(offset)
                    }

                    SideSheetDragHelper.offsetOf(newX, newY)
                } else {
                    offset
                }

                // Convert position to offset and handle selection update
                val newPacked = selectionController.convertToLocal(
                    measuredSize,
                    adjustedOffset
                )

                // An unspecified local position changes nothing. Otherwise, the previous position
                // is cleared, the selection is updated from that one point with Offset.Zero and
                // false, and then the listener fires and the controller is set inactive, in that
                // order.
                if (SideSheetDragHelper.isSpecified(newPacked)) {
                    selectionController.setInTouchMode(booleanValue)

                    selectionController.previousPosition = null

                    selectionController.updateSelection(
                        newPacked,
                        Offset.Zero,
                        false,
                        selectionCallback
                    )
                    selectionController.changeListener.onChange()
                    selectionController.setActive(false)
                }
            }

            else -> {
                val fontFamily =p1 as FontFamily
                val fontWeight = p2 as FontWeight
                val fontStyle = (p3 as FontStyle).value
                val fontSynthesis = (p4 as FontSynthesis).value
                val typefaceCache = captured as TypefaceCache

                val result = typefaceCache.resolver.resolve(fontFamily, fontWeight, fontStyle, fontSynthesis)

                // Handle typeface result
                var resultTypeface: Typeface

                // A result that is not Loaded becomes a new ConnectivityListener linked to the old
                // cacheHead and is made the new head, so these results build up as a chain. A
                // Loaded result leaves the chain unchanged. In both cases the value is cast to
                // Typeface.
                if (result !is Loaded) {
                    // Not loaded, create new typeface result
                    val typefaceResult = ConnectivityListener(result, typefaceCache.cacheHead)
                    typefaceCache.cacheHead = typefaceResult
                    resultTypeface = typefaceResult.value as Typeface
                } else {
                    // Already loaded, just use the value
                    resultTypeface = result.value as Typeface
                }
                return resultTypeface
            }
        }
        return Unit
    }
}
