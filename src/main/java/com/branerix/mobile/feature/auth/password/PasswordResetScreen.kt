/*
 * Draws the password reset from two flows of ResetPasswordViewController. The form state supplies
 * the request and its errors, and the view state picks which half is drawn. Typing goes through
 * setEmail and sending goes through loadState. While the view state is ResetPasswordView, the form
 * gives way to the open-mail button and the caller's main button.
 */
package com.branerix.mobile.feature.auth.password

import com.branerix.mobile.feature.auth.FormSubmitButton
import com.branerix.mobile.feature.auth.FormTextField
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.branerix.mobile.model.api.request.ResetPasswordRequestBody
import feature.account.compose.ResetPasswordView
import feature.account.compose.ResetPasswordViewController
import localization.LocalTranslations

/**
 * The password reset: the address to send the reset mail to and the button that sends it; once the
 * mail is sent, the button that opens the mail app and the main button ([mainButtonText]).
 */
@Composable
fun PasswordResetScreen(
    controller: ResetPasswordViewController,
    mainButtonText: String,
    onMainButtonClick: () -> Unit,
    onClickOpenMail: () -> Unit,
) {
    val translations = LocalTranslations.current
    val formState by controller.state.collectAsState()
    // This is a second flow, separate from the form state; it alone decides between the form and
    // the buttons.
    val viewState by controller.viewStateAccess.collectAsState()
    // The cast throws unless the controller's request model is a ResetPasswordRequestBody.
    val request = formState.requestModel as ResetPasswordRequestBody
    val errors = formState.errorData

    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Compared by equality with ResetPasswordView; any other view state shows the form.
        if (viewState == ResetPasswordView) {
            Button(onClick = onClickOpenMail, modifier = Modifier.fillMaxWidth()) {
                Text(translations.translate("authentication.openMailApp"))
            }
            // The main button's label and action both come from the caller.
            OutlinedButton(onClick = onMainButtonClick, modifier = Modifier.fillMaxWidth()) {
                Text(mainButtonText)
            }
        } else {
            Text(translations.translate("login.passwordLost.subTitle"), style = MaterialTheme.typography.bodyMedium)
            // The address is handed to controller.setEmail rather than copied into a new form
            // state by this screen.
            FormTextField(request.email, { controller.setEmail(it) }, translations.translate("register.emailadress"), errors.fields["email"], KeyboardType.Email)
            // The global messages appear above the button, which is disabled while isSubmitting.
            FormSubmitButton(errors, translations.translate("login.passwordLost.button.label"), formState.isSubmitting) { controller.loadState() }
        }
    }
}
