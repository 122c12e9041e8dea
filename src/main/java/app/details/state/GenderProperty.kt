/*
 * Exposes FormModel's gender getter as a property reference that reads from an untyped receiver.
 */
package app.details.state

import com.branerix.mobile.feature.sell.ads.add.calvonor.basedetails.BaseAttributesViewState
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The name and JVM signature identify the property to reflection and must track FormModel's
 * gender.
 */
internal object GenderProperty : PropertyReference1Impl(
    BaseAttributesViewState.Content.FormModel::class.java,
    "gender",
    "getGender()Lcom/branerix/mobile/model/api/shared/LabeledValueDto;",
    0
) {
    /**
     * A non-FormModel receiver makes this cast throw ClassCastException.
     */
    override fun get(basicAttributeViewState: Any?): Any? =
        (basicAttributeViewState as BaseAttributesViewState.Content.FormModel).gender
}
