/*
 * Property reference to ResetPasswordRequestBody.email, so a form field can read the e-mail from
 * the request model; get throws for other receivers.
 */
package feature.account.compose

import com.branerix.mobile.model.api.request.ResetPasswordRequestBody
import kotlin.jvm.internal.PropertyReference1Impl

object EmailPropertyReference : PropertyReference1Impl(
    ResetPasswordRequestBody::class.java,
    "email",
    "getEmail()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as ResetPasswordRequestBody).email
}
