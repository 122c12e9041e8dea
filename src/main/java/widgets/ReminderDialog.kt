package widgets

import android.content.Intent
import android.provider.Settings
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import app.di.TrackingRepository
import app.ui.notifications.ReminderText
import com.branerix.mobile.model.domain.MailSettingsCategory
import com.branerix.mobile.model.domain.globalOk
import localization.LocalTranslations
import org.koin.core.context.GlobalContext

/**
 * Reminds the user to let [mailSettingsCategory]'s messages arrive as push notifications; showing it
 * is tracked as the category's opt-in screen. Going to the notification settings closes it with
 * onlyUpdate true; closing it otherwise gives false.
 */
@Composable
fun ReminderDialog(mailSettingsCategory: MailSettingsCategory, onDismiss: (onlyUpdate: Boolean) -> Unit) {
    val context = LocalContext.current
    val translations = LocalTranslations.current
    LaunchedEffect(mailSettingsCategory) {
        GlobalContext.get().get<TrackingRepository>().trackScreen(mailSettingsCategory.optInScreen) {}
    }
    AlertDialog(
        onDismissRequest = { onDismiss(false) },
        confirmButton = {
            TextButton(onClick = {
                context.startActivity(
                    Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName),
                )
                onDismiss(true)
            }) {
                Text(translations.translate("push-notifications.activate.settings.title"))
            }
        },
        dismissButton = {
            TextButton(onClick = { onDismiss(false) }) { Text(translations.globalOk()) }
        },
        title = ReminderText.title,
        text = ReminderText.body,
    )
}
