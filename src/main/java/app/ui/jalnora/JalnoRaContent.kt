/*
 * Holds Compose content for the JalnoRa watch details: a contact button row and a support bottom
 * sheet. Every text is looked up by translation key when the content composes. Both are stored as
 * lambda values, so callers can pass them directly into a row slot or a sheet slot. Each reads
 * translations and spacing from composition state.
 */
package app.ui.jalnora

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import bottomsheet.BottomSheetScope
import common.AppIcon
import designsystem.AppTheme
import icons.MoreIcon
import localization.LocalTranslations
import theme.LocalSpacing

object JalnoRaContent {

    /**
     * Shows an underlined label, then the more icon. The icon's null content description leaves
     * the text as the only label that is read aloud.
     */
    val contactButton: @Composable RowScope.() -> Unit = {
        Text(
            modifier = Modifier.padding(end = LocalSpacing.current.small),
            text = LocalTranslations.current.translate("watch.details.jalnoRa.contact.more"),
            textDecoration = TextDecoration.Underline
        )
        AppIcon(imageVector = MoreIcon, contentDescription = null)
    }

    /**
     * Shows three title and description pairs. Small spacing separates each title from its text,
     * and large spacing separates each pair from the next. The final large spacer also pads the
     * bottom of the sheet.
     */
    val supportSheet: @Composable BottomSheetScope.() -> Unit = {
        Column(modifier = Modifier.padding(horizontal = AppTheme.spacing.large)) {
            Text(
                text = LocalTranslations.current.translate("watch.details.jalnoRa.support.first.title"),
                style = AppTheme.typography.title
            )
            Spacer(Modifier.height(AppTheme.spacing.small))

            Text(
                text = LocalTranslations.current.translate("watch.details.jalnoRa.support.first.description")
            )
            Spacer(Modifier.height(AppTheme.spacing.large))

            Text(
                text = LocalTranslations.current.translate("watch.details.jalnoRa.support.second.title"),
                style = AppTheme.typography.title
            )
            Spacer(Modifier.height(AppTheme.spacing.small))

            Text(
                text = LocalTranslations.current.translate("watch.details.jalnoRa.support.second.description")
            )
            Spacer(Modifier.height(AppTheme.spacing.large))

            Text(
                text = LocalTranslations.current.translate("watch.details.jalnoRa.support.third.title"),
                style = AppTheme.typography.title
            )
            Spacer(Modifier.height(AppTheme.spacing.small))

            Text(
                text = LocalTranslations.current.translate("watch.details.jalnoRa.support.third.description")
            )
            Spacer(Modifier.height(AppTheme.spacing.large))
        }
    }
}
