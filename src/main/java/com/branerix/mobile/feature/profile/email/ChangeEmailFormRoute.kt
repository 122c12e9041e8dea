/*
 * Collects the form state and the response state from the view model. Each keystroke writes a copy
 * of the request back into the form state, and the button asks the view model to send it. A
 * Success response triggers onSuccess.
 */
package com.branerix.mobile.feature.profile.email

import com.branerix.mobile.feature.auth.FormSubmitButton
import com.branerix.mobile.feature.auth.FormTextField
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.config2.ChangeEmailState
import app.config2.ChangeEmailViewModel
import com.branerix.mobile.model.api.request.ChangeEmailRequest
import localization.LocalTranslations

/**
 * The form that changes the account's e-mail address: the new address and the button that sends
 * it. Once the change is requested, [onSuccess] is called (its controller pushes the confirmation).
 */
@Composable
fun ChangeEmailFormRoute(viewModel: ChangeEmailViewModel, onSuccess: () -> Unit) {
    val translations = LocalTranslations.current
    val formState by viewModel.state.collectAsState()
    val response by viewModel.responses.collectAsState()
    // The effect is keyed on the response, so onSuccess runs once when Success appears, not on
    // every recomposition.
    if (response == ChangeEmailState.Success) {
        LaunchedEffect(response) { onSuccess() }
    }
    // Throws ClassCastException if the form holds any other request type.
    val request = formState.requestModel as ChangeEmailRequest
    val errors = formState.errorData

    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The field shows the error stored under the key "email", or none when that key is absent.
        FormTextField(request.email, { viewModel.setState(formState.copy(requestModel = request.copy(email = it))) }, translations.translate("changeEmail.newEmail"), errors.fields["email"], KeyboardType.Email)
        // isSubmitting goes to the button while the request runs. loadState sends the current
        // request.
        FormSubmitButton(errors, translations.translate("changeEmail.title"), formState.isSubmitting) { viewModel.loadState() }
    }
}
