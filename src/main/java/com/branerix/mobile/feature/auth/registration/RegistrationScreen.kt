/*
 * Draws the registration from two flows of RegistrationViewModel: stateHolder picks what is shown,
 * and state holds the form. A SuccessState calls onRegister with its e-mail, an ErrorState lists
 * its global messages, and a ContentState shows the form. Any other state shows a centred spinner.
 * Each edit copies the RegisterRequestPre into a new form state through setState, and the register
 * button calls loadState.
 */
package com.branerix.mobile.feature.auth.registration

import com.branerix.mobile.feature.auth.FormSubmitButton
import com.branerix.mobile.feature.auth.FormTextField
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.registration.ContentState
import app.registration.ErrorState
import app.registration.RegistrationViewModel
import app.registration.SuccessState
import com.branerix.mobile.model.api.request.RegisterRequestPre
import com.branerix.mobile.model.api.response.RegistrationOptInType
import localization.LocalTranslations

/**
 * The registration form: e-mail, password and the opt-ins the user chooses (the implicit ones are
 * added on sending), the register button, the way to the login, and the Google and Apple sign-ins.
 * Field errors of the last attempt stand under their fields, the others above the button; once
 * registered, [onRegister] gets the address.
 */
@Composable
fun RegistrationScreen(
    controller: RegistrationViewModel,
    onRegister: (email: String) -> Unit,
    onNavigateToLogin: () -> Unit,
    onGoogleLogin: () -> Unit,
    onAppleLogin: () -> Unit,
) {
    val translations = LocalTranslations.current
    // This decides which branch is drawn below.
    val content by controller.stateHolder.collectAsState()
    val formState by controller.state.collectAsState()
    // The form state is read in every branch, so its request must always be a RegisterRequestPre,
    // or the cast throws.
    val request = formState.requestModel as RegisterRequestPre
    val errors = formState.errorData
    // Replaces only the request, so the errors and the submitting flag stay as they are.
    val update = { changed: RegisterRequestPre -> controller.setState(formState.copy(requestModel = changed)) }

    // Binding the value to current lets each branch use its own type's fields.
    when (val current = content) {
        is SuccessState -> LaunchedEffect(current) { onRegister(current.email) }
        is ErrorState -> Column(Modifier.fillMaxSize().padding(24.dp)) {
            // Each message's html string is put into Text as given, without HTML parsing.
            current.errorData.global.forEach { Text(it.htmlText.html, color = MaterialTheme.colorScheme.error) }
        }
        is ContentState -> Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            FormTextField(request.email, { update(request.copy(email = it)) }, translations.translate("register.emailadress"), errors.fields["email"], KeyboardType.Email)
            FormTextField(request.password, { update(request.copy(password = it)) }, translations.translate("login.password"), errors.fields["password"], KeyboardType.Password)
            // Opt-ins whose validationType is Implicit get no checkbox; the others are keyed by
            // declarationId in request.optIns.
            current.optIns.filter { it.validationType != RegistrationOptInType.Implicit }.forEach { optIn ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // An opt-in missing from the map reads as unchecked. A tap adds or replaces
                    // its entry, so unchecking stores false rather than removing the key: with the
                    // map {7 to true}, unchecking 7 gives {7 to false}.
                    Checkbox(
                        checked = request.optIns[optIn.declarationId] == true,
                        onCheckedChange = { checked -> update(request.copy(optIns = request.optIns + (optIn.declarationId to checked))) },
                    )
                    // The opt-in's html string is shown unparsed, and only the box responds to
                    // taps, not this text.
                    Text(optIn.htmlText.html, style = MaterialTheme.typography.bodySmall)
                }
            }
            // The register button runs loadState, shows the global messages above it, and is
            // disabled while isSubmitting.
            FormSubmitButton(errors, translations.translate("registration.title"), formState.isSubmitting) { controller.loadState() }
            // Only calls onNavigateToLogin; the form state is left as it is.
            TextButton(onClick = onNavigateToLogin, modifier = Modifier.fillMaxWidth()) {
                Text(translations.translate("login.pleaseLoginHead"))
            }
            // As on the login form, Google is placed above Apple.
            OutlinedButton(onClick = onGoogleLogin, modifier = Modifier.fillMaxWidth()) {
                Text(translations.translate("user.social-login.profile.provider.google"))
            }
            OutlinedButton(onClick = onAppleLogin, modifier = Modifier.fillMaxWidth()) {
                Text(translations.translate("user.social-login.profile.provider.apple"))
            }
        }
        else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // Shown for any content state other than SuccessState, ErrorState or ContentState.
            CircularProgressIndicator()
        }
    }
}
