package feature.account.compose

/**
 * Where the password reset stands: the form is shown until the mail has been sent.
 */
sealed interface ResetPasswordState

/** The form, nothing sent yet. */
data object ResetPasswordIdle : ResetPasswordState

/** The mail to reset the password has been sent. */
data object ResetPasswordView : ResetPasswordState
