/*
 * Data holder wrapping a single LoginSource value, userRegisterOrigin.
 */
package app.registration

import app.model.shared.LoginSource

data class RegistrationViewModelParameters(
    val userRegisterOrigin: LoginSource
)
