/*
 * Activity contract that starts Google Sign-In and turns its result into a SignInResult. The
 * result is a success with the account, a failure with the API status, or a cancellation.
 */
package app.signin

import android.content.Context
import android.content.Intent
import app.browser.di.findActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import contract.ActivityContract

class GoogleSignInContract(val serverClientId: String) : ActivityContract<Unit, SignInResult>() {

    override fun createIntent(context: Context, input: Unit): Intent {
        // The client is built from the activity found through the context, not from the context
        // itself.
        val activity = context.findActivity()
        // The default options, with the e-mail address and an ID token issued for serverClientId.
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken(serverClientId)
            .build()
        // The client picks the sign-in flow that the device offers.
        return GoogleSignIn.getClient(activity, options).signInIntent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): SignInResult {
        return try {
            val result = GoogleSignIn.getSignedInAccountFromIntent(intent)
            // If no account comes back, the !! throws NullPointerException, and that case is
            // reported as cancelled below.
            SignInSuccess(result.getResult(ApiException::class.java)!!)
        } catch (e: ApiException) {
            // The status from the API exception is kept so callers can inspect why sign-in failed.
            SignInFailure(e.status)
        } catch (e: NullPointerException) {
            SignInCancelled
        }
    }
}
