package feature.account.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import localization.LocalTranslations

/** Label of the C24TextButton that opens the mail app. */
object OpenMailAppButton {

    /**
     * Shows only the translated text for the key authentication.openMailApp.
     */
    @Composable
    operator fun invoke(onEvent: RowScope) {
        Text(LocalTranslations.current.translate("authentication.openMailApp"))
    }
}
