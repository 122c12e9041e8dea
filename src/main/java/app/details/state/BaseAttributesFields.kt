/*
 * Draws the watch's base-data form from the loaded state and the form state's request model, and
 * routes every edit back through the surrounding form. Each input reads its value from the current
 * model. A change copies that model with one field replaced and passes it to LocalForm's onUpdate
 * inside a copy of the form state. OptionField and DiameterField are the shared building blocks
 * for the option lists and the two diameter inputs. All inputs are disabled while the form state
 * is submitting.
 */
package app.details.state

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import com.branerix.mobile.feature.normevio.edit.OptionRows
import com.branerix.mobile.feature.sell.ads.add.calvonor.basedetails.BaseAttributesViewState
import com.branerix.mobile.model.api.shared.LabeledValueDto
import com.branerix.mobile.model.domain.NumberInput
import com.branerix.mobile.styleguide.component.C24FormState
import forms.LocalForm
import localization.LocalTranslations
import modifiers.verticalScrollable
import theme.LocalSpacing
import theme.LocalTypography

/**
 * The watch's base data in the listing's form: the note that its fields were filled in from suggestions (its close
 * button dismisses it), the year of manufacture (its year picker opens under it), the movement type, gender and
 * bracelet (one of the field options each), the serial number (never published) and the case diameters. Each change
 * updates the form.
 */
@Composable
fun BaseAttributesFields(state: Content, onDismissPrefillNote: () -> Unit, formState: C24FormState) {
    val form = LocalForm.current
    // The form state must hold this FormModel; any other request model makes the cast throw a
    // ClassCastException.
    val model = formState.requestModel as BaseAttributesViewState.Content.FormModel
    // Every edit below replaces exactly one field of the model read in this composition and hands
    // the whole form state, with the new model, to the form.
    val update = { changed: BaseAttributesViewState.Content.FormModel -> form.onUpdate(formState.copy(requestModel = changed)) }
    val translations = LocalTranslations.current
    // This one flag disables every input, and the year row's click, while a submit is running.
    val enabled = !formState.isSubmitting
    Column(Modifier.verticalScrollable(), verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.small)) {
        // The prefill note only appears when the state carries a hint; with a null hintDto,
        // nothing is drawn here.
        state.hintDto?.let { yearWeightedRow(it.text, onDismissPrefillNote, Modifier.fillMaxWidth()) }

        // Saveable, so an open year picker stays open across configuration changes.
        var pickingYear by rememberSaveable { mutableStateOf(false) }
        Row(
            Modifier
                .fillMaxWidth()
                .clickable(enabled = enabled) { pickingYear = !pickingYear }
                .padding(vertical = LocalSpacing.current.small),
        ) {
            Text(translations.translate("common.production-year.label"), Modifier.weight(1f))
            // The row's trailing text is the chosen year, as the formatter renders it.
            Text(YearOfManufactureFormatter.productionYearOptionFormatter(model.yearOfManufacturing.year))
        }
        if (pickingYear) {
            // A picked year is written straight into the model; the third callback only closes the
            // picker and leaves the model unchanged.
            YearSelector(model.yearOfManufacturing, { update(model.copy(yearOfManufacturing = it)) }, { pickingYear = false })
        }

        OptionField(translations.translate("common.movement-type.label"), state.fieldOptions.movementTypes, model.movementType, enabled) {
            update(model.copy(movementType = it))
        }
        OptionField(translations.translate("common.gender.label"), state.fieldOptions.genders, model.gender, enabled) {
            update(model.copy(gender = it))
        }
        OptionField(translations.translate("common.bracelet-color.label"), state.fieldOptions.braceletColors, model.braceletColor, enabled) {
            update(model.copy(braceletColor = it))
        }
        OptionField(translations.translate("common.bracelet-material.label"), state.fieldOptions.braceletMaterials, model.braceletMaterial, enabled) {
            update(model.copy(braceletMaterial = it))
        }

        OutlinedTextField(
            value = model.serialNumber,
            onValueChange = { update(model.copy(serialNumber = it)) },
            label = { Text(translations.translate("common.serial-number.label")) },
            supportingText = { Text(translations.translate("private-seller.add-funnel.label.not-published")) },
            enabled = enabled,
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        // A case that is not round has two diameters, side by side.
        Text("${translations.translate("common.case-diameter.label")} (mm)", style = LocalTypography.current.titleSmall)
        Row(verticalAlignment = Alignment.CenterVertically) {
            DiameterField(model.caseDiameterX, enabled, Modifier.weight(1f)) { update(model.copy(caseDiameterX = it)) }
            Text(" × ")
            DiameterField(model.caseDiameterY, enabled, Modifier.weight(1f)) { update(model.copy(caseDiameterY = it)) }
        }
    }
}

/** One field of the base data that takes one of [options]: its label over the options, [selected] chosen. */
@Composable
private fun OptionField(label: String, options: List<LabeledValueDto>, selected: LabeledValueDto?, enabled: Boolean, onSelect: (LabeledValueDto) -> Unit) {
    Text(label, style = LocalTypography.current.titleSmall)
    // The chosen value goes in as a list of zero or one entries. A picked value is mapped back to
    // its option by the first option with an equal value; if none matches, first throws
    // NoSuchElementException.
    OptionRows(options, listOfNotNull(selected?.value), enabled) { value -> onSelect(options.first { it.value == value }) }
}

/** A diameter in millimetres: the text as typed, its value when it reads as a number. */
@Composable
private fun DiameterField(input: NumberInput<Float>, enabled: Boolean, modifier: Modifier, onChange: (NumberInput<Float>) -> Unit) {
    OutlinedTextField(
        value = input.input ?: input.value?.toString().orEmpty(),
        onValueChange = { onChange(NumberInput(it, it.replace(',', '.').toFloatOrNull())) },
        enabled = enabled,
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
        modifier = modifier,
    )
}
