/*
 * Shows the checkout's change-address form as a scrollable column of single-line text fields bound
 * to ChangeAddressViewModel. ChangeAddressDataScreen hands its composer to the private
 * ChangeAddressData. That composable reads the form state, draws the general errors with
 * ErrorTexts, then draws one AddressField per address line. Every edit copies the request with one
 * property changed into a new form state and passes it to updateFormState. The fields then show
 * whatever state the view model emits next.
 */
package app.ui.components3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.checkout.address.ChangeAddressViewModel
import com.branerix.mobile.model.domain.ErrorData
import com.branerix.mobile.model.form.UpdateAddressFormRequest
import localization.LocalTranslations

/**
 * The screens that the screens' shared content calls with its composer.
 */
object ScreenComponentsKt {
    /**
     * The content lambda is cast to a plain two-argument function and called with composer and
     * changed exactly as given. If its runtime type does not implement that function type, the
     * cast throws ClassCastException.
     */
    fun ChangeAddressDataScreen(viewModel: ChangeAddressViewModel, onContactSupport: () -> Unit, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { ChangeAddressData(viewModel, onContactSupport) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}

/**
 * The address form: one field per address line, each edit goes into the view model's form state.
 * Where the user may not change the name, the name fields are read-only and support is offered.
 */
@Composable
private fun ChangeAddressData(viewModel: ChangeAddressViewModel, onContactSupport: () -> Unit) {
    val translations = LocalTranslations.current
    val formState by viewModel.state.collectAsState()
    // The form's request must be an UpdateAddressFormRequest; any other type throws
    // ClassCastException.
    val request = formState.requestModel as UpdateAddressFormRequest
    val placeholders = request.placeholders
    // While the form is submitting, every field is disabled.
    val enabled = !formState.isSubmitting
    // Each edit replaces only requestModel in a copy of the current form state, so the errors and
    // the submit flag stay as they are.
    fun update(changed: UpdateAddressFormRequest) = viewModel.updateFormState(formState.copy(requestModel = changed))

    Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
        ErrorTexts(formState.errorData)
        // The name fields are editable only when the form is not submitting and the request allows
        // identity updates; otherwise the support button below is shown.
        AddressField(translations.translate("checkout.field.firstName"), request.firstName, placeholders.firstName, enabled && request.isIdentityUpdateAllowed) { update(request.copy(firstName = it)) }
        AddressField(translations.translate("checkout.field.lastName"), request.lastName, placeholders.lastName, enabled && request.isIdentityUpdateAllowed) { update(request.copy(lastName = it)) }
        if (!request.isIdentityUpdateAllowed) {
            TextButton(onClick = onContactSupport) { Text(translations.translate("mychrono.support")) }
        }
        AddressField(translations.translate("checkout.field.street"), request.street1, placeholders.street, enabled) { update(request.copy(street1 = it)) }
        AddressField(translations.translate("checkout.extraAddressLine"), request.street2, placeholders.extraAddressLine, enabled) { update(request.copy(street2 = it)) }
        AddressField(translations.translate("checkout.field.zip"), request.zipCode, placeholders.zipCode, enabled) { update(request.copy(zipCode = it)) }
        AddressField(translations.translate("checkout.field.city"), request.city, placeholders.city, enabled) { update(request.copy(city = it)) }
        AddressField(translations.translate("checkout.field.region"), request.region, placeholders.region, enabled) { update(request.copy(region = it)) }
        // Country is never enabled and has no placeholder, so it only displays the request's
        // value.
        AddressField(translations.translate("checkout.field.country"), request.country, null, false) { update(request.copy(country = it)) }
    }
}

@Composable
private fun AddressField(label: String, value: String, placeholder: String?, enabled: Boolean, onValueChange: (String) -> Unit) {
    // A placeholder is drawn only when one is given; a null placeholder leaves that slot empty.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
        enabled = enabled,
        label = { Text(label) },
        placeholder = placeholder?.let { { Text(it) } },
        singleLine = true,
    )
}

/** The form's messages that belong to no single field. */
@Composable
internal fun ErrorTexts(errorData: ErrorData) {
    // Messages are shown in list order, each in the theme's error colour; an empty list draws
    // nothing.
    errorData.global.forEach { message ->
        Text(message.htmlText.html, Modifier.padding(bottom = 8.dp), color = MaterialTheme.colorScheme.error)
    }
}
