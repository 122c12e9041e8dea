package app.signin

import android.content.Context
import android.content.Intent
import api.ApiSettings
import app.imageloader.ChooserInput
import app.browser.di.AbstractPrimitiveDecoder
import app.ui.sidesheet.SideSheetDragHelper
import auth.AuthApis
import checks.Preconditions
import client.SignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import contract.ActivityContract
import errors.ExceptionMapper

/**
 * Builds the sign-in intent from the default options plus serverClientId, and maps the activity
 * result to success, failure or cancellation.
 */
class GoogleSignInContract(val serverClientId: String) : ActivityContract() {

    override fun async(context: Context, input: Any?): Intent {
        val activity = AbstractPrimitiveDecoder.findActivity(context)

        val defaultOptions = GoogleSignInOptions.n0
        Preconditions.checkNotNull(defaultOptions)
        // The scopes are copied into a new set so that adding or removing scopes leaves the
        // default options untouched.
        val requestedScopes = HashSet<Scope>(defaultOptions.d)
        val bl = defaultOptions.v
        val bl2 = defaultOptions.w
        val string = defaultOptions.X
        val account = defaultOptions.e
        val string2 = defaultOptions.Y
        val extensionTypeNameToExtension = GoogleSignInOptions.e(defaultOptions.Z)
        val string3 = defaultOptions.m0

        val string4: String = serverClientId
        requestedScopes.add(GoogleSignInOptions.o0)
        // serverClientId must be non-empty and must match any server client id already set in the
        // defaults.
        Preconditions.checkNotEmpty(string4)
        Preconditions.checkArgument(
            "two different server client ids provided",
            if (string == null) true else string == string4
        )
        // If both r0 and q0 are requested, q0 is removed so that only r0 remains.
        if (requestedScopes.contains(GoogleSignInOptions.r0) && requestedScopes.contains(
                GoogleSignInOptions.q0
            )
        ) {
            requestedScopes.remove(GoogleSignInOptions.q0)
        }
        // The set already holds o0 at this point, so p0 is always added.
        if (account == null || !requestedScopes.isEmpty()) {
            requestedScopes.add(GoogleSignInOptions.p0)
        }
        // The options are rebuilt with the merged scopes and serverClientId, and the other fields
        // are carried over from the defaults.
        val options = GoogleSignInOptions(
            3, ArrayList(requestedScopes), account, true, bl, bl2,
            string4, string2, extensionTypeNameToExtension, string3
        )

        val exceptionMapper = ExceptionMapper(7)
        val looper = activity.mainLooper
        // This fails fast if the activity has no main looper, before the settings are built.
        Preconditions.requireNotNull(looper, "Looper must not be null.")
        val settings = ApiSettings(exceptionMapper, looper)

        val signInApi = AuthApis.signInApi

        val googleSignInOptions3 = SignInClient(activity, activity, signInApi, options, settings)
        val mode = googleSignInOptions3.implementationMode()
        // Mode 0 is rejected. For the rest, mode - 1 of 2 sets the fallback action, 3 keeps the
        // plain intent, and anything else sets NO_IMPL.
        if (mode == 0) {
            throw NullPointerException()
        }
        val mContext: Context = googleSignInOptions3.context
        val intent: Intent
        when (mode - 1) {
            2 -> {
                val signInConfiguration = googleSignInOptions3.apiOptions as GoogleSignInOptions?
                ChooserInput.logger.log("getFallbackSignInIntent()", arrayOfNulls<Any>(0))
                intent = ChooserInput.createSignInIntent(mContext, signInConfiguration)
                intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN")
            }

            3 -> {
                intent = ChooserInput.createSignInIntent(mContext, googleSignInOptions3.apiOptions as GoogleSignInOptions?)
            }

            else -> {
                val signInConfiguration = googleSignInOptions3.apiOptions as GoogleSignInOptions?
                ChooserInput.logger.log("getNoImplementationSignInIntent()", arrayOfNulls<Any>(0))
                intent = ChooserInput.createSignInIntent(mContext, signInConfiguration)
                intent.setAction("com.google.android.gms.auth.NO_IMPL")
            }
        }

        return intent
    }

    override fun parseResult(intent: Intent?, resultCode: Int): Any? {
        return try {
            val result = SideSheetDragHelper.parseSignInResult(intent)
            // The !! turns a missing account into NullPointerException, which is reported as
            // SignInCancelled, the same as any other NullPointerException raised here.
            SignInSuccess(result.getResultOrThrow(ApiException::class.java)!!)
        } catch (e: ApiException) {
            // An ApiException's Status becomes a SignInFailure.
            SignInFailure(e.c)
        } catch (e: NullPointerException) {
            SignInCancelled
        }
    }
}
