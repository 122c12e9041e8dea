package app.filter

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.checkout.address.ContentState
import app.scan.ScanError
import com.branerix.mobile.feature.auth.web.LoginWebController
import com.branerix.mobile.feature.explore.youtube.ErrorView
import com.branerix.mobile.feature.settings.mail.detail.MailSettingsDetailViewModel
import com.branerix.mobile.feature.watchscannerresult.LorsaNexResultViewModel
import com.branerix.mobile.feature.web.WebScreen
import mailsettings.Error as MailSettingsError
import settings.SettingsScreens
import androidx.compose.ui.Modifier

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
        val composer = composerObject as Composer
        if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val viewModel = capturedOther as LorsaNexResultViewModel
            val content: @Composable () -> Unit = { ErrorView((capturedValue as ScanError).error, viewModel::load) }
            (content as (Composer?, Int) -> Unit)(composer, 8)
        }
        return Unit
    }

    /**
     * composerObject must be a Composer and changed must be a Number in every case; a null or
     * differently typed argument throws at the cast before anything is drawn.
     */
    override fun invoke(composerObject: Any?, changed: Any?): Any? {
        val emptyMarker = Composer.Empty
        val modifierCompanion: Modifier = Modifier
        // Each body skips itself when the changed flags allow it and the composer is skipping.
        return when (caseIndex) {
            19 -> {
                val composer = composerObject as Composer
                if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val user = (capturedValue as ContentState).data.user
                    val modifier = androidx.compose.foundation.layout.d_2.fillMaxWidth(modifierCompanion, 1.0f)
                    // The header spans the full width; capturedOther must be a Function0 and is
                    // passed on unchanged.
                    val content: @Composable () -> Unit = { SettingsScreens.UserHeader(user, capturedOther as Function0<*>, modifier) }
                    (content as (Composer?, Int) -> Unit)(composer, 392)
                }
                Unit
            }
            21 -> {
                val composer = composerObject as Composer
                if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val controller = capturedValue as LoginWebController
                    val context = capturedOther as Context
                    // The web screen hands the login page's links to the controller's login
                    // handling and goes back through the controller's navigator.
                    val content: @Composable () -> Unit = { WebScreen(context, controller, controller.viewModel) }
                    (content as (Composer?, Int) -> Unit)(composer, 72)
                }
                Unit
            }
            28 -> pinError(composerObject, changed)
            else -> {
                val composer = composerObject as Composer
                if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val viewModel = capturedOther as MailSettingsDetailViewModel
                    val content: @Composable () -> Unit = { ErrorView((capturedValue as MailSettingsError).errorData, viewModel::fetch) }
                    (content as (Composer?, Int) -> Unit)(composer, 8)
                }
                Unit
            }
        }
    }
}
