/*
 * Lays out a centred column of headline, caller content, a full-width continue button and a
 * mail-app link; the two button labels come from translations.
 */
package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import buttons.PrimaryButton
import localization.LocalTranslations
import theme.LocalSpacing
import theme.LocalTypography
import widgets.TextLinkButton

/**
 * A mail confirmation: [title], [content] (the address the mail went to), a button that goes on
 * and a link that opens the mail app.
 */
@Composable
fun ConfirmationScreen(title: String, onContinue: () -> Unit, onOpenMailApp: () -> Unit, content: @Composable () -> Unit) {
    // Read once per composition; both button labels are looked up by key from this value.
    val translations = LocalTranslations.current
    // The whole column is inset by the theme's large spacing, and its children are spaced by the
    // medium step.
    Column(
        modifier = Modifier.fillMaxSize().padding(LocalSpacing.current.large),
        verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.medium),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(title, style = LocalTypography.current.headline)
        content()
        // Fills the padded column's width as the main action, while the link below keeps its own
        // width.
        PrimaryButton(
            translations.translate("registration.activationDialog.buttonTitle.toConfirmation"),
            onContinue,
            Modifier.fillMaxWidth(),
        )
        TextLinkButton(translations.translate("authentication.openMailApp"), onOpenMailApp)
    }
}
