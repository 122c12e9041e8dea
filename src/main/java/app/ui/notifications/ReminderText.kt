/*
 * Renders the reminder notification's title and body from translation keys. The title copies the
 * current app text style with automatic hyphenation, so long translated words can break across
 * lines.
 */
package app.ui.notifications

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.Hyphens
import localization.LocalTranslations
import theme.LocalAppTextStyle

object ReminderText {

    val title: @Composable () -> Unit = {
        Text(
            text = LocalTranslations.current.translate("pushNotification.reminder.title"),
            style = LocalAppTextStyle.current.copy(
                hyphens = Hyphens.Auto
            )
        )
    }

    val body: @Composable () -> Unit = {
        Text(text = LocalTranslations.current.translate("pushNotification.reminder.body"))
    }
}
