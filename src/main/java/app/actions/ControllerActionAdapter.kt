/*
 * Bundles many bound no-argument method references into one Function0 type: each instance holds a
 * receiver object and a caseIndex, and invoke picks the target method from that index at call
 * time. The constructor hands arity, owner class, name, signature and flags unchanged to Kotlin's
 * FunctionReference, so that metadata describes the referenced method, while the actual call is
 * the cast-and-call chosen in invoke.
 */
package app.actions

import app.checkout.address.ChangeAddressViewModel
import app.checkout.address.ChangePersonalDataViewModel
import app.communication.work.SellerContactViewModel
import app.compose.cache.LoginViewModel
import app.registration.RegistrationViewModel
import com.branerix.mobile.feature.appstart.AppStartNavigationController
import com.branerix.mobile.feature.auth.AuthenticationNavigationController
import com.branerix.mobile.feature.auth.login.LoginController
import com.branerix.mobile.feature.auth.mail.EmailConfirmationController
import com.branerix.mobile.feature.auth.password.PasswordResetController
import com.branerix.mobile.feature.auth.registration.RegistrationController
import com.branerix.mobile.feature.messenger.detail.MessengerDetailController
import com.branerix.mobile.feature.profile.ChangeAddressDataController
import com.branerix.mobile.feature.profile.ChangePersonalDataController
import com.branerix.mobile.feature.profile.ProfileController
import com.branerix.mobile.feature.settings.customerprofile.CustomerProfileViewModel
import com.branerix.mobile.feature.obdalia.ObdaLiaController
import feature.account.compose.ResetPasswordViewController
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReference

/**
 * The caller must pair caseIndex with a receiver of the matching type; a mismatch only surfaces
 * when invoke runs, as a ClassCastException from the cast.
 */
class ControllerActionAdapter(
    arity: Int,
    receiver: Any?,
    klass: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    // Selects which bound no-argument method this reference invokes.
    val caseIndex: Int
) : FunctionReference(arity, receiver, klass, name, signature, flags), Function0<Any?> {

    /**
     * Dispatches on caseIndex, casts the stored receiver to the type that index expects and calls
     * its method, discarding whatever that method returns.
     */
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> (receiver as MessengerDetailController).onPickAttachment()
            1 -> (receiver as SellerContactViewModel).loadState()
            // Indices 2 and 3 resolve to the same call, as do 4 through 8 below, so distinct
            // references with separate indices can share one target method.
            2 -> (receiver as AppStartNavigationController).navigateToNextStep()
            3 -> (receiver as AppStartNavigationController).navigateToNextStep()
            4 -> (receiver as AuthenticationNavigationController).onLoggedIn()
            5 -> (receiver as AuthenticationNavigationController).onLoggedIn()
            6 -> (receiver as AuthenticationNavigationController).onLoggedIn()
            7 -> (receiver as AuthenticationNavigationController).onLoggedIn()
            8 -> (receiver as AuthenticationNavigationController).onLoggedIn()
            9 -> (receiver as ObdaLiaController).onBackClick()
            10 -> (receiver as ObdaLiaController).onReservedNotificationClick()
            11 -> (receiver as LoginController).onGoogleLogin()
            12 -> (receiver as LoginController).onAppleLogin()
            13 -> (receiver as LoginViewModel).loadState()
            14 -> (receiver as EmailConfirmationController).onOpenMailApp()
            15 -> (receiver as PasswordResetController).onMainButtonClick()
            16 -> (receiver as PasswordResetController).onClickOpenMail()
            17 -> (receiver as ResetPasswordViewController).loadState()
            18 -> (receiver as RegistrationController).onGoogleLogin()
            19 -> (receiver as RegistrationController).onAppleLogin()
            20 -> (receiver as RegistrationViewModel).loadState()
            21 -> (receiver as CustomerProfileViewModel).withdraw()
            22 -> (receiver as ChangeAddressDataController).contactSupport()
            23 -> (receiver as ChangeAddressViewModel).loadState()
            24 -> (receiver as ChangePersonalDataController).contactSupport()
            25 -> (receiver as ChangePersonalDataViewModel).loadState()
            26 -> (receiver as ProfileController).onMailChange()
            27 -> (receiver as ProfileController).onPasswordRequest()
            // Any index other than 0 to 28, negative or larger ones included, falls through to the
            // else branch and is run as ProfileController.onShowPin, so an out-of-range index
            // raises no error unless the receiver has another type.
            28 -> (receiver as ProfileController).onPasswordChange()
            else -> (receiver as ProfileController).onShowPin()
        }
        // Unit is returned for every index, whatever the called method yields.
        return Unit
    }
}
