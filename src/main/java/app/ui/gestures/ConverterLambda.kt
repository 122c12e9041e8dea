/*
 * One function class provides four converters, and each shared companion instance's id chooses
 * one: offset to float pair, pair back to offset, number to float vector, and a consumer that
 * returns Unit. Each branch casts its argument without checking, so callers must pass the type
 * their id expects.
 */
package app.ui.gestures

import animation.FloatPair
import app.ui.sidesheet.SideSheetDragHelper
import consumer.UnitConsumerInput
import geometry.Offset
import kotlin.jvm.internal.Lambda

internal class ConverterLambda private constructor(private val id: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    companion object {
        val offsetToPair = ConverterLambda(0)
        val pairToOffset = ConverterLambda(1)
        val floatToVector = ConverterLambda(2)
        val unitConsumer = ConverterLambda(3)
    }

    override fun invoke(p1: Any?): Any {
        return when (id) {
            0 -> {
                val offset = p1 as Offset
                val packed = offset.packedValue
                // An unspecified offset is not unpacked into coordinates; it maps to the shared
                // unspecifiedPair instead.
                if (SideSheetDragHelper.isSpecified(packed)) FloatPair(
                    Offset.x(packed),
                    Offset.y(packed)
                ) else ListingViewModel.unspecifiedPair
            }
            1 -> {
                val pair = p1 as FloatPair
                val offset = SideSheetDragHelper.offsetOf(pair.first, pair.second)
                Offset(offset)
            }
            2 -> {
                val floatValue = (p1 as Number).toFloat()
                FloatVector(floatValue)
            }
            else -> {
                p1 as UnitConsumerInput
                Unit
            }
        }
    }
}
