/*
 * Holds a reflective reference to SellerContactRequest's sellerName property, typed as String.
 */
package app.communication.work

import com.branerix.mobile.model.api.request.SellerContactRequest
import kotlin.reflect.KProperty1

private object SellerContactRequestSellerNameProperty {

    val INSTANCE: KProperty1<SellerContactRequest, String> = SellerContactRequest::sellerName
}
