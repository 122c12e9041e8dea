/*
 * Property reference object for FormModel's movementType, read through an untyped receiver.
 */
package app.details.state

import com.branerix.mobile.feature.sell.ads.add.calvonor.basedetails.BaseAttributesViewState
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The name and getter descriptor passed here describe the property to reflection, so renaming the
 * field means updating both.
 */
internal object MovementTypeProperty : PropertyReference1Impl(
    BaseAttributesViewState.Content.FormModel::class.java,
    "movementType",
    "getMovementType()Lcom/branerix/mobile/model/api/shared/LabeledValueDto;",
    0
) {
    /**
     * This unchecked cast throws ClassCastException unless the receiver is a FormModel.
     */
    override fun get(basicAttributeViewState: Any?): Any? =
        (basicAttributeViewState as BaseAttributesViewState.Content.FormModel).movementType
}
