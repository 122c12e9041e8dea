/*
 * Exposes a property reference that reads the email field of the password login form.
 */
package app.compose.cache

import com.branerix.mobile.model.form.AuthenticatePasswordFormRequest

import kotlin.reflect.KProperty1

public object EmailPropertyReference {
    public val EMAIL: KProperty1<AuthenticatePasswordFormRequest, String?> =
        AuthenticatePasswordFormRequest::email
}
