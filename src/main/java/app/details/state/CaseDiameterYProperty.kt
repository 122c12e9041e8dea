/*
 * Property reference object for FormModel's caseDiameterY, the NumberInput that pairs with
 * caseDiameterX.
 */
package app.details.state

import com.branerix.mobile.feature.sell.ads.add.calvonor.basedetails.BaseAttributesViewState
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The name and getter descriptor must match FormModel's caseDiameterY, because reflection resolves
 * the property from them.
 */
internal object CaseDiameterYProperty : PropertyReference1Impl(
    BaseAttributesViewState.Content.FormModel::class.java,
    "caseDiameterY",
    "getCaseDiameterY()Lcom/branerix/mobile/model/domain/NumberInput;",
    0
) {
    /**
     * Any receiver other than a FormModel makes this cast throw ClassCastException.
     */
    override fun get(basicAttributeViewState: Any?): Any? =
        (basicAttributeViewState as BaseAttributesViewState.Content.FormModel).caseDiameterY
}
