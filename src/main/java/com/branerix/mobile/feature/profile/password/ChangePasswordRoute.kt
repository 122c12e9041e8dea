/*
 * Same flow as the e-mail form, but with two fields and a link to the reset. Each edit replaces
 * the form state with a copy that carries the changed request. The button sends the request
 * through loadState. When the result reaches ResetPasswordState, onSuccess is called once.
 */
package com.branerix.mobile.feature.profile.password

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
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.compose.style.ChangePasswordViewModel
import app.compose.style.ResetPasswordState
import com.branerix.mobile.model.api.request.ChangePasswordRequest
import localization.LocalTranslations

/**
 * The form that changes the password: the current and the new one, the button that sends them and
 * the way to the password reset. Field errors of the last attempt stand under their fields, the
 * others above the button; once the change went through, [onSuccess] is called.
 */
@Composable
fun ChangePasswordRoute(
    viewModel: ChangePasswordViewModel,
    onSuccess: () -> Unit,
    navigateToPasswordReset: () -> Unit,
) {
    val translations = LocalTranslations.current
    val formState by viewModel.state.collectAsState()
    val result by viewModel.formStateLazy.collectAsState()
    val request = formState.requestModel as ChangePasswordRequest
    val errors = formState.errorData
    // Built anew on each recomposition from that composition's form state. Each edit recomposes,
    // so the next edit copies the latest state.
    val update = { changed: ChangePasswordRequest -> viewModel.setState(formState.copy(requestModel = changed)) }

    // Compared by equality with the ResetPasswordState object. The effect is keyed on the result,
    // so it fires once per change to it.
    if (result == ResetPasswordState) {
        LaunchedEffect(result) { onSuccess() }
    }

    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Both fields use the password keyboard, and each shows the error stored under its own
        // request field name.
        FormTextField(request.passwordOld, { update(request.copy(passwordOld = it)) }, translations.translate("changePassword.passwordOld"), errors.fields["passwordOld"], KeyboardType.Password)
        FormTextField(request.passwordNew, { update(request.copy(passwordNew = it)) }, translations.translate("changePassword.passwordNew"), errors.fields["passwordNew"], KeyboardType.Password)
        // Gets the whole error data, while each field above shows only its own entry.
        FormSubmitButton(errors, translations.translate("button.changePassword"), formState.isSubmitting) { viewModel.loadState() }
        // The reset link does not depend on the form state, so it stays usable while a change is
        // being sent.
        TextButton(onClick = navigateToPasswordReset, modifier = Modifier.fillMaxWidth()) {
            Text(translations.translate("login.passwordLost"))
        }
    }
}
