/*
 * Successful sign-in carrying the Google account, printed as Success.
 */
package app.signin

import com.google.android.gms.auth.api.signin.GoogleSignInAccount

data class SignInSuccess(val account: GoogleSignInAccount) : SignInResult {
    override fun toString(): String = "Success(account=$account)"
}
