/*
 * Exposes the nullable email of a registration request.
 */
package app.registration

import com.branerix.mobile.model.api.request.RegisterRequestPre

object EmailProperty {
    fun get(receiver: RegisterRequestPre): String? = receiver.email
}
