/*
 * Property reference object for FormModel's caseDiameterX, a NumberInput read from an untyped
 * receiver.
 */
package app.details.state

import com.branerix.mobile.feature.sell.ads.add.calvonor.basedetails.BaseAttributesViewState
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The name and JVM signature passed here identify the property to reflection, so renaming the
 * field means updating both.
 */
internal object CaseDiameterXProperty : PropertyReference1Impl(
    BaseAttributesViewState.Content.FormModel::class.java,
    "caseDiameterX",
    "getCaseDiameterX()Lcom/branerix/mobile/model/domain/NumberInput;",
    0
) {
    /**
     * The unchecked cast throws ClassCastException for anything but a FormModel.
     */
    override fun get(basicAttributeViewState: Any?): Any? =
        (basicAttributeViewState as BaseAttributesViewState.Content.FormModel).caseDiameterX
}
