package app.filter

import p0.G
import p0.U
import p0.a
import android.content.Context
import callbacks.CallbackLambda
import com.branerix.mobile.feature.auth.web.LoginWebController
import com.branerix.mobile.feature.profile.pin.PinViewModel
import com.branerix.mobile.feature.settings.mail.detail.MailSettingsDetailViewModel
import login.LoginLambda
import mailsettings.MailSettingsError
import p0.L_2
import pin.PinError
import profile.MethodReferenceLambda
import profile.ProfileContent
import settings.SettingsScreens
import states.StateViews
import webconfig.WebViewConfig
import webviews.WebScreens

/**
 * Composable content lambda; [caseIndex] selects the body that runs, [capturedValue] and
 * [capturedOther] are the values it captured.
 */
class ComposeScreenLambda(
    @JvmField val capturedValue: Any?,
    @JvmField val caseIndex: Int,
    @JvmField val capturedOther: Any?
) : Function2<Any?, Any?, Any?> {

    private fun pinError(composerObject: Any?, changed: Any?): Any? {
        val composer = composerObject as p0.o_2
        if (((changed as Number).toInt() and 0xb) == 2 && composer.G()) {
            composer.U()
        } else {
            StateViews.ErrorView(
                (capturedValue as PinError).error,
                MethodReferenceLambda(0, capturedOther as PinViewModel, PinViewModel::class.java, "loadPin", "loadPin()V", 0, 10),
                null, false, composer, 8, 12
            )
        }
        return Unit
    }

    /**
     * composerObject must be a p0.o_2 and changed must be a Number in every case; a null or
     * differently typed argument throws at the cast before anything is drawn.
     */
    override fun invoke(composerObject: Any?, changed: Any?): Any? {
        val emptyMarker: L_2 = p0.k.a
        val modifierCompanion: B0.l = B0.j_2.c
        // Each body skips itself when the changed flags allow it and the composer is skipping.
        return when (caseIndex) {
            19 -> {
                val composer = composerObject as p0.o_2
                if (((changed as Number).toInt() and 0xb) == 2 && composer.G()) {
                    composer.U()
                } else {
                    val user = (capturedValue as ProfileContent).profile.user
                    val modifier = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f)
                    // The header spans the full width; capturedOther must be a Function0 and is
                    // passed on unchanged.
                    SettingsScreens.UserHeader(user, capturedOther as Function0<*>, modifier, composer, 392, 0)
                }
                Unit
            }
            21 -> {
                val composer = composerObject as p0.o_2
                if (((changed as Number).toInt() and 0xb) == 2 && composer.G()) {
                    composer.U()
                } else {
                    val controller = capturedValue as LoginWebController
                    val context = capturedOther as Context
                    // Only the login screen passes a WebViewConfig and a second LoginLambda
                    // (variant 1), both built from the same controller and context.
                    WebScreens.WebScreen(
                        controller.viewModel,
                        controller.navigator,
                        LoginLambda(controller, context, 0),
                        CallbackLambda(controller, 29),
                        WebViewConfig(true),
                        LoginLambda(controller, context, 1),
                        composer, 72, 0
                    )
                }
                Unit
            }
            28 -> pinError(composerObject, changed)
            else -> {
                val composer = composerObject as p0.o_2
                if (((changed as Number).toInt() and 0xb) == 2 && composer.G()) {
                    composer.U()
                } else {
                    StateViews.ErrorView(
                        (capturedValue as MailSettingsError).error,
                        MethodReferenceLambda(
                            0, capturedOther as MailSettingsDetailViewModel, MailSettingsDetailViewModel::class.java,
                            "fetch", "fetch()V", 0, 12
                        ),
                        null, false, composer, 8, 12
                    )
                }
                Unit
            }
        }
    }
}
