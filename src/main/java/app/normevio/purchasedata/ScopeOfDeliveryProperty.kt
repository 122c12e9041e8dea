/*
 * Exposes the form request's scopeOfDelivery getter as a property reference, which the
 * box-and-papers select field uses. It casts the receiver, so any other type throws
 * ClassCastException.
 */
package app.normevio.purchasedata

import com.branerix.mobile.model.form.NormeVioUpdatePurchaseInfoFormRequest
import kotlin.jvm.internal.PropertyReference1Impl

object ScopeOfDeliveryProperty : PropertyReference1Impl(
    NormeVioUpdatePurchaseInfoFormRequest::class.java,
    "scopeOfDelivery",
    "getScopeOfDelivery()Ljava/lang/String;",
    0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as NormeVioUpdatePurchaseInfoFormRequest).scopeOfDelivery
    }
}
