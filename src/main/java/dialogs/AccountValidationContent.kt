/*
 * Renders the validation text above a full-width button whose tap asks the messenger overview view
 * model to send the confirmation mail again.
 */
package dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme2.LocalDimens
import buttons.PrimaryButton
import com.branerix.mobile.feature.messenger.overview.MessengerOverviewViewModel
import localization.LocalTranslations

/** Why the account has to be validated, with the button that sends the confirmation mail again. */
@Composable
fun AccountValidationContent(viewModel: MessengerOverviewViewModel) {
    // Both texts are looked up by key in the translations the composition provides.
    val translations = LocalTranslations.current
    // The text and the button are separated by the theme's medium dimension.
    Column(verticalArrangement = Arrangement.spacedBy(LocalDimens.current.medium)) {
        Text(translations.translate("mychrono24.accountValidation.description"))
        // A tap goes straight to the view model; what follows is up to onResendConfirmationMail.
        PrimaryButton(
            text = translations.translate("mychrono24.accountValidation.button"),
            onClick = { viewModel.onResendConfirmationMail() },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
