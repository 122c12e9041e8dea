/*
 * Registration state carrying the email that onEvent copies from the form.
 */
package app.registration

data class SuccessState(val email: String) : RegistrationState {
    override fun toString(): String = "Success(email=$email)"
}
