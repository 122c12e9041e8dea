/*
 * Turns a six-argument untyped call into a selection update: both positions are converted to local
 * coordinates against the measured size, touch mode is set, and the result of updateSelection is
 * returned.
 */
package app.ui.gestures

import geometry.Offset
import kotlin.jvm.internal.Lambda
import layout.MeasuredSize

internal class SelectionHandleLambda(
    private val selectionController: ObservableHolder
) : Lambda<Any?>(6), Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?): Any {
        val booleanValue = p1 as Boolean
        val measuredSize = p2 as MeasuredSize
        val startPosition = (p3 as Offset).packedValue
        val endPosition = (p4 as Offset).packedValue
        val previousSelectionRangeMap = p5 as Boolean
        val selectionCallback: SelectionCallback = p6 as SelectionCallback
        val startOffset = selectionController.convertToLocal(measuredSize, startPosition)
        val endOffset = selectionController.convertToLocal(measuredSize, endPosition)

        // Touch mode is set after both conversions and before updateSelection, so the update runs
        // with this call's mode already set.
        selectionController.setInTouchMode(booleanValue)

        return selectionController.updateSelection(
            startOffset,
            endOffset,
            previousSelectionRangeMap,
            selectionCallback
        )
    }
}
