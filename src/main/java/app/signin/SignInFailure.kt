/*
 * Failed sign-in carrying the API status, printed as Error.
 */
package app.signin

import com.google.android.gms.common.api.Status

data class SignInFailure(val status: Status) : SignInResult {
    override fun toString(): String = "Error(status=$status)"
}
