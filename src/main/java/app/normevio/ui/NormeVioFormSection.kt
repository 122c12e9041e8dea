/*
 * Edits the case data of an item from the view model's state flow. Each field change copies the
 * request with one property replaced and sends the whole form state back through updateFormState.
 * The next emission then recomposes the form with the new values. All inputs are disabled while a
 * submit is running, and the option lists come from the frame that EditFormFrame draws around the
 * fields.
 */
package app.normevio.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import app.animation2.NormeVioCaseInfoViewModel
import com.branerix.mobile.feature.normevio.edit.EditFormFrame
import com.branerix.mobile.feature.normevio.edit.OptionRows
import com.branerix.mobile.model.api.shared.LabeledValueDto
import com.branerix.mobile.model.domain.NumberInput
import com.branerix.mobile.model.form.NormeVioUpdateCaseInfoFormRequest
import localization.LocalTranslations

/**
 * The item's case: its measurements in millimetres and bezel material, dial numbers, glass and
 * water resistance from the offered options; saved with the button.
 */
@Composable
fun NormeVioFormSection(viewModel: NormeVioCaseInfoViewModel) {
    val formState by viewModel.state.collectAsState()
    val translations = LocalTranslations.current
    // Throws a ClassCastException if the state holds any other request type.
    val request = formState.requestModel as NormeVioUpdateCaseInfoFormRequest
    val enabled = !formState.isSubmitting
    // Copies the form state captured in this composition. Later edits see the newer state only
    // after the flow emits and the screen recomposes.
    val update: (NormeVioUpdateCaseInfoFormRequest) -> Unit = {
        viewModel.updateFormState(formState.copy(requestModel = it))
    }
    EditFormFrame(viewModel, Modifier.fillMaxWidth()) { options ->
        MeasureField(translations.translate("common.case-diameter.label"), request.caseDiameterX, enabled) {
            update(request.copy(caseDiameterX = it))
        }
        MeasureField(translations.translate("common.diameter.label"), request.caseDiameterY, enabled) {
            update(request.copy(caseDiameterY = it))
        }
        MeasureField(translations.translate("common.thickness.label"), request.thickness, enabled) {
            update(request.copy(thickness = it))
        }
        OptionGroup(translations.translate("common.bezel-material.label"), options.bezelMaterials, request.bezelMaterial, enabled) {
            update(request.copy(bezelMaterial = it))
        }
        OptionGroup(translations.translate("common.dial-numbers.label"), options.dialNumbers, request.dialNumbers, enabled) {
            update(request.copy(dialNumbers = it))
        }
        OptionGroup(translations.translate("common.glass.label"), options.glasses, request.glass, enabled) {
            update(request.copy(glass = it))
        }
        OptionGroup(translations.translate("common.waterproof.label"), options.waterproofOptions, request.waterproof, enabled) {
            update(request.copy(waterproof = it))
        }
    }
}

/** A measurement in millimetres; the entered text is kept as typed. */
@Composable
private fun MeasureField(label: String, input: NumberInput<Float>, enabled: Boolean, onInput: (NumberInput<Float>) -> Unit) {
    // Shows the raw text when there is some, otherwise the parsed value, otherwise an empty field.
    // Example: typing "40," stores NumberInput("40,", null) and keeps "40," on screen, while
    // "40.5" also stores 40.5f.
    OutlinedTextField(
        value = input.input ?: input.value?.toString().orEmpty(),
        onValueChange = { text -> onInput(NumberInput(text, text.toFloatOrNull())) },
        label = { Text(label) },
        suffix = { Text("mm") },
        enabled = enabled,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
        modifier = Modifier.fillMaxWidth(),
    )
}

/** A heading and one row per option; a tap picks it. */
@Composable
private fun OptionGroup(title: String, options: List<LabeledValueDto>, selected: String?, enabled: Boolean, onSelect: (String) -> Unit) {
    Text(title, style = MaterialTheme.typography.titleSmall)
    // A null selection becomes an empty list, so no row is marked.
    OptionRows(options, listOfNotNull(selected), enabled, onSelect = onSelect)
}
