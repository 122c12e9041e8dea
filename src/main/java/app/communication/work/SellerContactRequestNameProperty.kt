/*
 * Holds a reflective reference to SellerContactRequest's name property, typed as String.
 */
package app.communication.work

import com.branerix.mobile.model.api.request.SellerContactRequest
import kotlin.reflect.KProperty1

private object SellerContactRequestNameProperty {

    val INSTANCE: KProperty1<SellerContactRequest, String> = SellerContactRequest::name
}
