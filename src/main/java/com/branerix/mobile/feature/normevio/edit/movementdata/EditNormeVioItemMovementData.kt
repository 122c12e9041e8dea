/*
 * Edits the movement part of an item's update request: movement type and frequency unit come from
 * option rows, the calibers from text fields, and the frequency, jewel count and power reserve
 * from number fields. Each field builds a changed copy of the request and hands it back to the
 * view model as a new form state. The next composition reads the fields from that state.
 * EditFormFrame provides the offered options and, by its own doc, the save button.
 */
package com.branerix.mobile.feature.normevio.edit.movementdata

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import app.movementdata.EditMovementDataViewModel
import com.branerix.mobile.feature.normevio.edit.EditFormFrame
import com.branerix.mobile.feature.normevio.edit.OptionRows
import com.branerix.mobile.model.domain.NumberInput
import com.branerix.mobile.model.form.NormeVioUpdateCaliberInfoFormRequest
import localization.LocalTranslations

/**
 * The item's movement: its type and frequency unit from the offered options, calibers as text
 * and the numbers as digits; saved with the button.
 */
@Composable
fun EditNormeVioItemMovementData(viewModel: EditMovementDataViewModel) {
    // The fields are read from this collected state, so a change appears only after update has
    // stored it in the view model.
    val formState by viewModel.state.collectAsState()
    val translations = LocalTranslations.current
    // The view model's requestModel must be a NormeVioUpdateCaliberInfoFormRequest. Any other type
    // makes this cast throw.
    val request = formState.requestModel as NormeVioUpdateCaliberInfoFormRequest
    // While a submit is running, every row and field below is disabled.
    val enabled = !formState.isSubmitting
    // Replaces only the request in the form state and keeps the state's other values, such as
    // isSubmitting.
    val update: (NormeVioUpdateCaliberInfoFormRequest) -> Unit = {
        viewModel.updateFormState(formState.copy(requestModel = it))
    }
    // options holds the lists the form offers; the movement types and frequency units below are
    // taken from it.
    EditFormFrame(viewModel) { options ->
        Text(translations.translate("common.movement-type.label"))
        // The movement type is nullable, so an unset type becomes an empty selection.
        OptionRows(options.movementTypes, listOfNotNull(request.movementType), enabled) {
            // Picking a row stores that value as the movement type.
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
        // The text the user typed is shown first. Only when no text is kept does the field show
        // the stored value, written without exponent. For example, a value of 2.8E+1 shows as
        // "28".
        NumberField(
            label = translations.translate("common.frequency.label"),
            input = request.frequency.frequency.input ?: request.frequency.frequency.value?.toPlainString().orEmpty(),
            enabled = enabled,
            decimal = true,
        ) { text ->
            val frequency = NumberInput(text, text.toBigDecimalOrNull())
            // The frequency sits in a nested object with its unit, so the nested copy changes the
            // number and keeps the unit.
            update(request.copy(frequency = request.frequency.copy(frequency = frequency)))
        }
        // The unit is picked from the offered units and stored next to the frequency number.
        OptionRows(options.frequencyUnits, listOfNotNull(request.frequency.frequencyUnit), enabled) {
            update(request.copy(frequency = request.frequency.copy(frequencyUnit = it)))
        }
        // "21" is stored as text "21" with value 21. "2a" keeps its text but gets a null value, so
        // the field still shows what was typed.
        NumberField(
            label = translations.translate("common.jewel-number.label"),
            input = request.jewelNumber.input ?: request.jewelNumber.value?.toString().orEmpty(),
            enabled = enabled,
        ) { text ->
            update(request.copy(jewelNumber = NumberInput(text, text.toIntOrNull())))
        }
        // Same text and number pairing as the jewel count; the text is kept even when it does not
        // parse.
        NumberField(
            label = translations.translate("common.power-reserve.label"),
            input = request.powerReserve.input ?: request.powerReserve.value?.toString().orEmpty(),
            enabled = enabled,
        ) { text ->
            update(request.copy(powerReserve = NumberInput(text, text.toIntOrNull())))
        }
    }
}

/** A text field for a number; the entered text is kept as typed. */
@Composable
private fun NumberField(label: String, input: String, enabled: Boolean, decimal: Boolean = false, onInput: (String) -> Unit) {
    // The decimal flag only chooses the keyboard type. The text is not filtered, so the callers
    // parse it themselves.
    OutlinedTextField(
        value = input,
        onValueChange = onInput,
        label = { Text(label) },
        enabled = enabled,
        keyboardOptions = KeyboardOptions(keyboardType = if (decimal) KeyboardType.Decimal else KeyboardType.Number),
        modifier = Modifier.fillMaxWidth(),
    )
}
