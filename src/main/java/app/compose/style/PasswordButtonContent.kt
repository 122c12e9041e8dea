/*
 * Lists two fixed button kinds, each of which draws its label as a single Text. The label is
 * looked up by key in LocalTranslations.
 */
package app.compose.style

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.theme2.SpacingLocal
import app.theme2.TypographyLocal
import localization.LocalTranslations

sealed class PasswordButtonContent {
    object PasswordLostButton : PasswordButtonContent()

    object PrimaryButton : PasswordButtonContent()

    @Composable
    fun RowScope.content() = when (this@PasswordButtonContent) {
        /**
         * The horizontal padding comes from the theme's small spacing.
         */
        PasswordLostButton -> Text(text = LocalTranslations.current.translate("login.passwordLost"), modifier = Modifier.padding(horizontal = SpacingLocal.current.small))
        /**
         * The label is centered and styled with the theme's lgRegular typography.
         */
        PrimaryButton -> Text(text = LocalTranslations.current.translate("common.button.continue-to-chrono24"), textAlign = TextAlign.Center, style = TypographyLocal.current.lgRegular)
    }
}
