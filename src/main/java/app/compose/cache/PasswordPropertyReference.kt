/*
 * Exposes a property reference that reads the password field of the password login form.
 */
package app.compose.cache

import com.branerix.mobile.model.form.AuthenticatePasswordFormRequest

import kotlin.reflect.KProperty1

public object PasswordPropertyReference {
    public val PASSWORD: KProperty1<AuthenticatePasswordFormRequest, String?> =
        AuthenticatePasswordFormRequest::password
}
