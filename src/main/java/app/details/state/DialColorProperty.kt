/*
 * Property reference object for FormModel's dialColor, read through an untyped receiver.
 */
package app.details.state

import com.branerix.mobile.feature.sell.ads.add.calvonor.basedetails.BaseAttributesViewState
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The name and getter descriptor passed here identify the property to reflection, so they must
 * match FormModel's field.
 */
internal object DialColorProperty : PropertyReference1Impl(
    BaseAttributesViewState.Content.FormModel::class.java,
    "dialColor",
    "getDialColor()Lcom/branerix/mobile/model/api/shared/LabeledValueDto;",
    0
) {
    /**
     * Receivers that are not a FormModel throw ClassCastException at this cast.
     */
    override fun get(basicAttributeViewState: Any?): Any? =
        (basicAttributeViewState as BaseAttributesViewState.Content.FormModel).dialColor
}
