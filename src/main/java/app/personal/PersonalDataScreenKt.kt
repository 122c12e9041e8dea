/*
 * Shows and edits the user's personal data from a view model's form state. An object entry point
 * takes an explicit composer and change flags and runs the composable body through them. The body
 * collects the form state and renders the name and birthday read-only. It sends each edit back to
 * the view model as a copy of the request model. While the form is submitting, every input is
 * disabled.
 */
package app.personal

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.unit.dp
import app.checkout.address.ChangePersonalDataViewModel
import app.ui.components3.ErrorTexts
import callbacks.LanguageSelectionHandler
import com.branerix.mobile.feature.profile.ChangePersonalDataViewState
import com.branerix.mobile.model.domain.Gender
import localization.LocalTranslations

/**
 * The personal-data screen that the screens' shared content calls with its composer.
 */
object PersonalDataScreenKt {
    /**
     * Lets callers that hold a composer but no composable scope render the screen.
     */
    fun ChangePersonalDataScreen(viewModel: ChangePersonalDataViewModel, onContactSupport: () -> Unit, composer: Composer, changed: Int) {
        // The composable body is wrapped in a lambda so that it can be invoked directly with the
        // given composer and change flags.
        val content: @Composable () -> Unit = { ChangePersonalData(viewModel, onContactSupport) }
        // The cast relies on the Compose runtime's calling convention for composable lambdas
        // without parameters, which take a composer and an int of change flags.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}

/**
 * The user's name (changed only through support where the user may not change it) and birthday as
 * stored, and the editable gender, occupation, phone number and languages of the view model's form.
 */
@Composable
private fun ChangePersonalData(viewModel: ChangePersonalDataViewModel, onContactSupport: () -> Unit) {
    val translations = LocalTranslations.current
    // Collecting as state recomposes the screen each time the view model publishes a new form
    // state.
    val formState by viewModel.state.collectAsState()
    // The cast assumes the request model is always this view state; any other type throws
    // ClassCastException.
    val data = formState.requestModel as ChangePersonalDataViewState
    // User data may be null; the name line is then empty and the support button shows.
    val user = viewModel.getUserData()
    // Every radio button, text field and the language picker below use this flag.
    val enabled = !formState.isSubmitting
    // Copying the whole form state with a new request model keeps the errors and the submitting
    // flag unchanged.
    fun update(changed: ChangePersonalDataViewState) = viewModel.updateFormState(formState.copy(requestModel = changed))

    Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
        ErrorTexts(formState.errorData)
        Text(translations.translate("checkout.common.name"), style = MaterialTheme.typography.labelMedium)
        // First and last name are joined by a space, with nulls dropped; for example, only a last
        // name gives just that name.
        Text(listOfNotNull(user?.contactInfo?.firstName, user?.contactInfo?.lastName).joinToString(" "), Modifier.padding(bottom = 8.dp))
        // The support button shows unless the flag is exactly true, so a missing user or a null
        // flag also shows it.
        if (user?.isIdentityUpdateAllowed != true) {
            TextButton(onClick = onContactSupport) { Text(translations.translate("mychrono.support")) }
        }
        // The birthday block is left out entirely when no birthday is set; when set, it is shown
        // through its toString and cannot be edited.
        data.birthday?.let { birthday ->
            Text(translations.translate("user.profile.birthdate"), style = MaterialTheme.typography.labelMedium)
            Text(birthday.toString(), Modifier.padding(bottom = 8.dp))
        }
        Text(translations.translate("user.profile.gender"), style = MaterialTheme.typography.labelMedium)
        // Gives one radio row per gender constant; picking one replaces only the gender in the
        // request model.
        Gender.entries.forEach { gender ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                RadioButton(selected = data.gender == gender, onClick = { update(data.copy(gender = gender)) }, enabled = enabled)
                Text(gender.translation.get(translations))
            }
        }
        // Each keystroke is written straight into the request model's job field.
        OutlinedTextField(
            value = data.job,
            onValueChange = { update(data.copy(job = it)) },
            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
            enabled = enabled,
            label = { Text(translations.translate("user.profile.occupation")) },
            singleLine = true,
        )
        // Only the number's own text is edited; the calling code shows as a fixed prefix, for
        // example 49 as "+49 ", and with no calling code there is no prefix.
        OutlinedTextField(
            value = data.phoneNumber.phoneNumber,
            onValueChange = { update(data.copy(phoneNumber = data.phoneNumber.copy(phoneNumber = it))) },
            modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
            enabled = enabled,
            label = { Text(translations.translate("checkout.phone.label")) },
            prefix = data.callingCode?.callingCode?.let { { Text("+$it ") } },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            singleLine = true,
        )
        // Picking languages goes through LanguageSelectionHandler, which opens the profile languages card.
        Column(Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = LanguageSelectionHandler(::update, formState))) {
            // Chosen languages are each named in their own language and joined by ", "; with none
            // chosen, a placeholder text shows instead.
            if (data.languages.isNotEmpty()) {
                Text(translations.translate("user.profile.selected.spoken-languages"), style = MaterialTheme.typography.labelMedium)
                Text(data.languages.joinToString { it.getDisplayLanguage(it) })
            } else {
                Text(translations.translate("user.profile.spoken-languages.placeholder"))
            }
        }
    }
}
