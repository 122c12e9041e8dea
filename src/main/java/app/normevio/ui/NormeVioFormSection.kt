package app.normevio.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.animation2.NormeVioCaseInfoViewModel
import com.branerix.mobile.feature.normevio.edit.ErrorTexts
import com.branerix.mobile.model.api.shared.LabeledValueDto
import com.branerix.mobile.model.domain.NumberInput
import com.branerix.mobile.model.domain.globalSave
import com.branerix.mobile.model.form.NormeVioUpdateCaseInfoFormRequest
import listing.form.FormErrorState
import listing.form.FormOptionsLoading
import listing.form.FormOptionsState
import localization.LocalTranslations

/**
 * The item's case: its measurements in millimetres and bezel material, dial numbers, glass and
 * water resistance from the offered options; saved with the button.
 */
@Composable
fun NormeVioFormSection(viewModel: NormeVioCaseInfoViewModel) {
    val optionsState by viewModel.optionsFlow.collectAsState()
    val formState by viewModel.state.collectAsState()
    val translations = LocalTranslations.current
    val request = formState.requestModel as NormeVioUpdateCaseInfoFormRequest
    val enabled = !formState.isSubmitting
    val update: (NormeVioUpdateCaseInfoFormRequest) -> Unit = {
        viewModel.updateFormState(formState.copy(requestModel = it))
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        when (val state = optionsState) {
            FormOptionsLoading -> CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
            is FormErrorState -> {
                ErrorTexts(state.error)
                TextButton(onClick = viewModel::reload) { Text(translations.translate("global.retry")) }
            }
            is FormOptionsState -> {
                MeasureField(translations.translate("common.case-diameter.label"), request.caseDiameterX, enabled) {
                    update(request.copy(caseDiameterX = it))
                }
                MeasureField(translations.translate("common.diameter.label"), request.caseDiameterY, enabled) {
                    update(request.copy(caseDiameterY = it))
                }
                MeasureField(translations.translate("common.thickness.label"), request.thickness, enabled) {
                    update(request.copy(thickness = it))
                }
                OptionGroup(translations.translate("common.bezel-material.label"), state.options.bezelMaterials, request.bezelMaterial, enabled) {
                    update(request.copy(bezelMaterial = it))
                }
                OptionGroup(translations.translate("common.dial-numbers.label"), state.options.dialNumbers, request.dialNumbers, enabled) {
                    update(request.copy(dialNumbers = it))
                }
                OptionGroup(translations.translate("common.glass.label"), state.options.glasses, request.glass, enabled) {
                    update(request.copy(glass = it))
                }
                OptionGroup(translations.translate("common.waterproof.label"), state.options.waterproofOptions, request.waterproof, enabled) {
                    update(request.copy(waterproof = it))
                }
                ErrorTexts(formState.errorData)
                Button(onClick = viewModel::save, enabled = enabled, modifier = Modifier.fillMaxWidth()) {
                    Text(translations.globalSave())
                }
            }
        }
    }
}

/** A measurement in millimetres; the entered text is kept as typed. */
@Composable
private fun MeasureField(label: String, input: NumberInput<Float>, enabled: Boolean, onInput: (NumberInput<Float>) -> Unit) {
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
    options.forEach { option ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(enabled = enabled) { onSelect(option.value) }
                .padding(vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(option.label, Modifier.weight(1f))
            RadioButton(selected = option.value == selected, onClick = null)
        }
    }
}
