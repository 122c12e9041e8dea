/*
 * Exposes the email of a ChangeEmailRequest as a property reference; get casts its receiver and
 * reads email.
 */
package app.config2

import com.branerix.mobile.model.api.request.ChangeEmailRequest
import kotlin.jvm.internal.PropertyReference1Impl

object ChangeEmailRequestEmailProperty : PropertyReference1Impl(
    ChangeEmailRequest::class.java, "email", "getEmail()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as ChangeEmailRequest).email
}
