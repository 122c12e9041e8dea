/*
 * Draws the login form from LoginViewModel's state flow and writes each edit back as a whole new
 * form state. The request model is cast to AuthenticatePasswordFormRequest. Each keystroke copies
 * it with the changed field and stores it through setState, and the login button calls loadState.
 * The other buttons only invoke the callbacks the caller passed in, so navigation and social
 * sign-in live outside this form.
 */
package com.branerix.mobile.feature.auth.login

import com.branerix.mobile.feature.auth.FormSubmitButton
import com.branerix.mobile.feature.auth.FormTextField
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import app.compose.cache.LoginTextButtonContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.compose.cache.LoginViewModel
import com.branerix.mobile.model.form.AuthenticatePasswordFormRequest
import localization.LocalTranslations

/**
 * The login form: e-mail and password, the lost-password entry, the login button, the register
 * entry, and the Apple and Google sign-ins. Field
 * errors from the last attempt are shown under their fields, the others above the button.
 */
@Composable
fun LoginComposables(
    viewModel: LoginViewModel,
    onLostPassword: (email: String) -> Unit,
    onNavigateToRegister: () -> Unit,
    onAppleLogin: () -> Unit,
    onGoogleLogin: () -> Unit,
) {
    val translations = LocalTranslations.current
    val formState by viewModel.state.collectAsState()
    // The cast throws if the state holds any other request type, so the view model must be set up
    // with this form's request.
    val request = formState.requestModel as AuthenticatePasswordFormRequest
    val errors = formState.errorData
    // Copies the whole form state read in this composition and replaces only its request, so the
    // errors and the submitting flag stay as they are.
    val update = { changed: AuthenticatePasswordFormRequest -> viewModel.setState(formState.copy(requestModel = changed)) }

    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(translations.translate("login.pleaseLoginInfo"), style = MaterialTheme.typography.bodyMedium)
        // Messages are looked up under the key email; a null list leaves the field without its
        // error look.
        FormTextField(request.email, { update(request.copy(email = it)) }, translations.translate("login.username"), errors.fields["email"], KeyboardType.Email)
        // The Password keyboard type also makes FormTextField mask the input.
        FormTextField(request.password, { update(request.copy(password = it)) }, translations.translate("login.password"), errors.fields["password"], KeyboardType.Password)
        // The callback gets the address typed so far, which may be empty. The button's content is
        // drawn by LoginTextButtonContent.SlimTextButton.
        TextButton(onClick = { onLostPassword(request.email) }) { LoginTextButtonContent.SlimTextButton(this, currentComposer, 0) }
        // The button shows the global messages above it, runs loadState, and is disabled while
        // isSubmitting.
        FormSubmitButton(errors, translations.translate("login.loginButton.label"), formState.isSubmitting) { viewModel.loadState() }
        // The content comes from LoginTextButtonContent.TextButton; the tap goes only to
        // onNavigateToRegister.
        TextButton(onClick = onNavigateToRegister, modifier = Modifier.fillMaxWidth()) { LoginTextButtonContent.TextButton(this, currentComposer, 0) }
        // Google is listed above Apple, though the parameters come in the other order.
        OutlinedButton(onClick = onGoogleLogin, modifier = Modifier.fillMaxWidth()) {
            Text(translations.translate("user.social-login.profile.provider.google"))
        }
        OutlinedButton(onClick = onAppleLogin, modifier = Modifier.fillMaxWidth()) {
            Text(translations.translate("user.social-login.profile.provider.apple"))
        }
    }
}
