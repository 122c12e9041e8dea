/*
 * Wraps FormModel's braceletColor getter as a Kotlin property reference that reads the value from
 * an untyped receiver.
 */
package app.details.state

import com.branerix.mobile.feature.sell.ads.add.calvonor.basedetails.BaseAttributesViewState
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The name and JVM getter signature passed here identify the property to reflection, so they must
 * match FormModel's braceletColor.
 */
internal object BraceletColorProperty : PropertyReference1Impl(
    BaseAttributesViewState.Content.FormModel::class.java,
    "braceletColor",
    "getBraceletColor()Lcom/branerix/mobile/model/api/shared/LabeledValueDto;",
    0
) {
    /**
     * Any receiver that is not a FormModel fails the cast with ClassCastException.
     */
    override fun get(basicAttributeViewState: Any?): Any? =
        (basicAttributeViewState as BaseAttributesViewState.Content.FormModel).braceletColor
}
