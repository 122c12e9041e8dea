/*
 * Exposes the form request's purchasePrice getter, which returns a MoneyInput, as a property
 * reference for the money field. It casts the receiver, so any other type throws
 * ClassCastException.
 */
package app.normevio.purchasedata

import com.branerix.mobile.model.form.NormeVioUpdatePurchaseInfoFormRequest
import kotlin.jvm.internal.PropertyReference1Impl

object PurchasePriceProperty : PropertyReference1Impl(
    NormeVioUpdatePurchaseInfoFormRequest::class.java,
    "purchasePrice",
    "getPurchasePrice()Lcom/branerix/mobile/model/domain/MoneyInput;",
    0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as NormeVioUpdatePurchaseInfoFormRequest).purchasePrice
    }
}
