package signin

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import app.signin.GoogleSignInContract
import app.signin.SignInResult
import com.branerix.mobile.R

/**
 * Registers the Google sign-in under [key] in this activity's result registry; [onResult] gets the
 * outcome of each sign-in that the returned launcher starts.
 */
fun ComponentActivity.registerGoogleSignIn(key: String, onResult: (SignInResult) -> Unit): ActivityResultLauncher<Unit> =
    activityResultRegistry.register(
        "google_sign_in_$key",
        GoogleSignInContract(serverClientId = getString(R.string.google_client_id_web)),
    ) { result -> onResult(result as SignInResult) }
