/*
 * Exposes the form request's purchaseDate getter as a property reference for the year-month date
 * field. It casts the receiver, so any other type throws ClassCastException.
 */
package app.normevio.purchasedata

import com.branerix.mobile.model.form.NormeVioUpdatePurchaseInfoFormRequest
import kotlin.jvm.internal.PropertyReference1Impl

object PurchaseDateProperty : PropertyReference1Impl(
    NormeVioUpdatePurchaseInfoFormRequest::class.java,
    "purchaseDate",
    "getPurchaseDate()Ljava/time/YearMonth;",
    0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as NormeVioUpdatePurchaseInfoFormRequest).purchaseDate
    }
}
