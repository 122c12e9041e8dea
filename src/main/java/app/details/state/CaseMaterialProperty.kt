/*
 * Exposes FormModel's caseMaterial getter as a Kotlin property reference that reads from an
 * untyped receiver.
 */
package app.details.state

import com.branerix.mobile.feature.sell.ads.add.calvonor.basedetails.BaseAttributesViewState
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The name and JVM getter signature describe the property to reflection and must keep matching
 * FormModel.
 */
internal object CaseMaterialProperty : PropertyReference1Impl(
    BaseAttributesViewState.Content.FormModel::class.java,
    "caseMaterial",
    "getCaseMaterial()Lcom/branerix/mobile/model/api/shared/LabeledValueDto;",
    0
) {
    /**
     * The receiver is cast without a check, so a wrong type throws ClassCastException.
     */
    override fun get(basicAttributeViewState: Any?): Any? =
        (basicAttributeViewState as BaseAttributesViewState.Content.FormModel).caseMaterial
}
