/*
 * Shows a contact form driven by two flows of one view model: the form state with its request and
 * errors, and a submitter state that signals completion. Each edit copies the request into a copy
 * of the form and goes back through updateFormState, and the send button calls save. The screen
 * reacts only to what the flows emit. When the submitter reaches Done, an effect runs the close
 * callback.
 */
package com.branerix.mobile.feature.seller.contact

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.communication.work.SellerContactFormState
import app.communication.work.SellerContactViewModel
import com.branerix.mobile.feature.auth.FormTextField
import com.branerix.mobile.model.api.request.SellerContactRequest
import localization.LocalTranslations

/**
 * The message form to a seller: the sender's name, the seller it goes to, the message and the button
 * that sends it. Field errors of the last attempt stand under their fields, the others above the
 * button; once the message went through, [onClose] is called.
 */
@Composable
fun SellerContactScreen(
    viewModel: SellerContactViewModel,
    onClose: () -> Unit,
) {
    val translations = LocalTranslations.current
    val formState by viewModel.state.collectAsState()
    val submitted by viewModel.formSubmitter.collectAsState()
    // The form must carry a SellerContactRequest; any other request model makes the cast throw.
    val request = formState.requestModel as SellerContactRequest
    // Errors hold per-field message lists keyed by field name, plus global messages.
    val errors = formState.errorData
    val update = { changed: SellerContactRequest -> viewModel.updateFormState(formState.copy(requestModel = changed)) }

    // The effect stays in composition while the state is Done, so onClose runs once rather than on
    // every recomposition. It would run again only if the state left Done and then returned to it.
    if (submitted == SellerContactFormState.Done) {
        LaunchedEffect(submitted) { onClose() }
    }

    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(translations.translate("contact-dealer-layer.description"))
        // Required fields add "*" to their label, and the caption under the fields explains it.
        FormTextField(request.name, { update(request.copy(name = it)) }, translations.translate("contact-dealer-layer.fields.from") + "*", errors.fields["name"], KeyboardType.Text)
        // The seller's name comes from the request. The field is disabled and its change handler
        // does nothing, so it cannot be edited.
        OutlinedTextField(
            value = request.sellerName,
            onValueChange = {},
            modifier = Modifier.fillMaxWidth(),
            label = { Text(translations.translate("sendMailView.to")) },
            enabled = false,
        )
        // Several errors for the message show one per line. isError is set whenever the key is
        // present, and the field always keeps exactly three lines.
        OutlinedTextField(
            value = request.message,
            onValueChange = { update(request.copy(message = it)) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(translations.translate("contact-dealer-layer.fields.message") + "*") },
            isError = errors.fields["message"] != null,
            supportingText = errors.fields["message"]?.let { { Text(it.joinToString("\n")) } },
            minLines = 3,
            maxLines = 3,
        )
        Text("*" + translations.translate("form.error.required-field"), style = MaterialTheme.typography.bodySmall)
        // Errors that belong to no single field.
        errors.global.forEach { Text(it.htmlText.html, color = MaterialTheme.colorScheme.error) }
        // Disabled while sending so save cannot be called twice. During that time the spinner
        // replaces the label.
        Button(
            onClick = { viewModel.save() },
            modifier = Modifier.fillMaxWidth(),
            enabled = !formState.isSubmitting,
        ) {
            if (formState.isSubmitting) CircularProgressIndicator() else Text(translations.translate("contact.dealer.send.message"))
        }
    }
}
