package com.branerix.mobile.feature.normevio.edit.movementdata

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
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
import app.movementdata.EditMovementDataViewModel
import com.branerix.mobile.feature.normevio.edit.ErrorTexts
import com.branerix.mobile.model.api.shared.LabeledValueDto
import com.branerix.mobile.model.domain.NumberInput
import com.branerix.mobile.model.domain.globalSave
import com.branerix.mobile.model.form.NormeVioUpdateCaliberInfoFormRequest
import listing.form.FormErrorState
import listing.form.FormOptionsLoading
import listing.form.FormOptionsState
import localization.LocalTranslations

/**
 * The item's movement: its type and frequency unit from the offered options, calibers as text
 * and the numbers as digits; saved with the button.
 */
@Composable
fun EditNormeVioItemMovementData(viewModel: EditMovementDataViewModel) {
    val optionsState by viewModel.optionsFlow.collectAsState()
    val formState by viewModel.state.collectAsState()
    val translations = LocalTranslations.current
    val request = formState.requestModel as NormeVioUpdateCaliberInfoFormRequest
    val enabled = !formState.isSubmitting
    val update: (NormeVioUpdateCaliberInfoFormRequest) -> Unit = {
        viewModel.updateFormState(formState.copy(requestModel = it))
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        when (val state = optionsState) {
            FormOptionsLoading -> CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
            is FormErrorState -> {
                ErrorTexts(state.error)
                TextButton(onClick = viewModel::loadOptions) { Text(translations.translate("global.retry")) }
            }
            is FormOptionsState -> {
                Text(translations.translate("common.movement-type.label"))
                OptionRows(state.options.movementTypes, request.movementType, enabled) {
                    update(request.copy(movementType = it))
                }
                OutlinedTextField(
                    value = request.baseCaliber,
                    onValueChange = { update(request.copy(baseCaliber = it)) },
                    label = { Text(translations.translate("common.base-caliber.label")) },
                    enabled = enabled,
                    modifier = Modifier.fillMaxWidth(),
                )
                OutlinedTextField(
                    value = request.caliber,
                    onValueChange = { update(request.copy(caliber = it)) },
                    label = { Text(translations.translate("common.caliber.label")) },
                    enabled = enabled,
                    modifier = Modifier.fillMaxWidth(),
                )
                NumberField(
                    label = translations.translate("common.frequency.label"),
                    input = request.frequency.frequency.input ?: request.frequency.frequency.value?.toPlainString().orEmpty(),
                    enabled = enabled,
                    decimal = true,
                ) { text ->
                    val frequency = NumberInput(text, text.toBigDecimalOrNull())
                    update(request.copy(frequency = request.frequency.copy(frequency = frequency)))
                }
                OptionRows(state.options.frequencyUnits, request.frequency.frequencyUnit, enabled) {
                    update(request.copy(frequency = request.frequency.copy(frequencyUnit = it)))
                }
                NumberField(
                    label = translations.translate("common.jewel-number.label"),
                    input = request.jewelNumber.input ?: request.jewelNumber.value?.toString().orEmpty(),
                    enabled = enabled,
                ) { text ->
                    update(request.copy(jewelNumber = NumberInput(text, text.toIntOrNull())))
                }
                NumberField(
                    label = translations.translate("common.power-reserve.label"),
                    input = request.powerReserve.input ?: request.powerReserve.value?.toString().orEmpty(),
                    enabled = enabled,
                ) { text ->
                    update(request.copy(powerReserve = NumberInput(text, text.toIntOrNull())))
                }
                ErrorTexts(formState.errorData)
                Button(onClick = viewModel::loadState, enabled = enabled, modifier = Modifier.fillMaxWidth()) {
                    Text(translations.globalSave())
                }
            }
        }
    }
}

/** One row per option; a tap picks it. */
@Composable
private fun OptionRows(options: List<LabeledValueDto>, selected: String?, enabled: Boolean, onSelect: (String) -> Unit) {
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

/** A text field for a number; the entered text is kept as typed. */
@Composable
private fun NumberField(label: String, input: String, enabled: Boolean, decimal: Boolean = false, onInput: (String) -> Unit) {
    OutlinedTextField(
        value = input,
        onValueChange = onInput,
        label = { Text(label) },
        enabled = enabled,
        keyboardOptions = KeyboardOptions(keyboardType = if (decimal) KeyboardType.Decimal else KeyboardType.Number),
        modifier = Modifier.fillMaxWidth(),
    )
}
