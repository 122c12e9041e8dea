/*
 * Exposes the form request's placeOfPurchase getter as a property reference for the
 * place-of-purchase select field. It casts the receiver, so any other type throws
 * ClassCastException.
 */
package app.normevio.purchasedata

import com.branerix.mobile.model.form.NormeVioUpdatePurchaseInfoFormRequest
import kotlin.jvm.internal.PropertyReference1Impl

object PlaceOfPurchaseProperty : PropertyReference1Impl(
    NormeVioUpdatePurchaseInfoFormRequest::class.java,
    "placeOfPurchase",
    "getPlaceOfPurchase()Ljava/lang/String;",
    0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as NormeVioUpdatePurchaseInfoFormRequest).placeOfPurchase
    }
}
