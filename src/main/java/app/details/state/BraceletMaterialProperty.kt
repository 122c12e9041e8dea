/*
 * Exposes FormModel's braceletMaterial as a property reference object, so callers can read it
 * without a typed receiver.
 */
package app.details.state

import com.branerix.mobile.feature.sell.ads.add.calvonor.basedetails.BaseAttributesViewState
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The name and getter descriptor passed here describe the property to reflection and must stay in
 * step with FormModel.
 */
internal object BraceletMaterialProperty : PropertyReference1Impl(
    BaseAttributesViewState.Content.FormModel::class.java,
    "braceletMaterial",
    "getBraceletMaterial()Lcom/branerix/mobile/model/api/shared/LabeledValueDto;",
    0
) {
    /**
     * Non-FormModel receivers throw ClassCastException at this cast.
     */
    override fun get(basicAttributeViewState: Any?): Any? =
        (basicAttributeViewState as BaseAttributesViewState.Content.FormModel).braceletMaterial
}
