/*
 * A composable button slot that shows the translated login label, padded horizontally by the theme
 * spacing. It skips recomposition when the flags and the composer show nothing has changed.
 */
package app.registration

import app.ui.components.ButtonScope
import localization.LocalTranslations
import app.theme2.SpacingLocal
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object LoginButtonContent : ContentSlot {
    @Composable
    override fun invoke(scope: ButtonScope, composer: Composer, flags: Int) {
        // Nothing changed since the last composition: reuse the previous output
        if ((flags and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // The label is looked up on every composition, so it follows whichever translations the
        // composition currently provides.
        val localization = LocalTranslations.current
        Text(
            text = localization.translate("registration.teaser.button.login"),
            modifier = Modifier.padding(horizontal = SpacingLocal.current.horizontalPadding),
        )
    }
}
