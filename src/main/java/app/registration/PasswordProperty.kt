/*
 * Exposes the non-null password of a registration request.
 */
package app.registration

import com.branerix.mobile.model.api.request.RegisterRequestPre

object PasswordProperty {
    fun get(receiver: RegisterRequestPre): String = receiver.password
}
