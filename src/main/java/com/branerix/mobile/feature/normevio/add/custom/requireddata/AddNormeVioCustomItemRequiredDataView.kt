/*
 * Renders the add-custom-watch form from four view model flows: the form state, the uploaded
 * pictures, the picker options and a matched catalogue product. Every edit is written back as a
 * full copy of the form state holding a new request. The add button saves only once the
 * manufacturer and both answers are set; until then a tap turns on the missing markers. When the
 * view model publishes a matching catalogue product, a bottom sheet offers to add that product or
 * go on with the entered data. Both choices clear the match, set hasAppliedCatalogItem, store the
 * product or null in the request, and save. Dismissing only clears the match.
 */
package com.branerix.mobile.feature.normevio.add.custom.requireddata

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.addcustomitem.AddCustomItemViewModel
import app.collection.add.ConditionLabelProvider
import app.model.shared.ProductDetailsDto
import com.branerix.mobile.feature.normevio.edit.ErrorTexts
import com.branerix.mobile.feature.normevio.edit.basedata.PictureRow
import com.branerix.mobile.model.api.shared.LabeledValueDto
import com.branerix.mobile.model.api.shared.ManufacturerDto
import com.branerix.mobile.model.domain.commonAddWatch
import com.branerix.mobile.model.domain.commonCaseMaterialLabel
import com.branerix.mobile.model.domain.commonReferenceNumberLabel
import com.branerix.mobile.model.form.NormeVioAddCustomItemFormRequest
import images.RemoteImage
import listing.form.FormOptionsState
import localization.LocalTranslations

/**
 * The data a watch that is not in the catalogue needs before it is added: its pictures,
 * manufacturer, model, reference, case material and dial colour, whether the user owns it and
 * whether it is unworn. Adding without the manufacturer or an answer shows what is missing. When
 * a catalogue product matches the data, the user picks it or goes on with the own data.
 */
@Composable
fun AddNormeVioCustomItemRequiredDataView(viewModel: AddCustomItemViewModel, onUploadImage: (Long) -> Unit) {
    val formState by viewModel.state.collectAsState()
    val items by viewModel.items.collectAsState()
    // If the options flow holds anything other than FormOptionsState, options is null; both
    // pickers then get empty lists and are disabled.
    val options = viewModel.filterSelection.collectAsState().value as? FormOptionsState
    val translations = LocalTranslations.current
    // The cast assumes the view model holds this request type; any other type throws here.
    val request = formState.requestModel as NormeVioAddCustomItemFormRequest
    // Turns on the missing markers after a failed add. Nothing here turns it off again.
    var showMissing by remember { mutableStateOf(false) }
    val update: (NormeVioAddCustomItemFormRequest) -> Unit = {
        viewModel.updateFormState(formState.copy(requestModel = it))
    }
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Pictures come from the items flow; removal goes straight to the view model, and uploads
        // are handed to onUploadImage.
        PictureRow(items, viewModel::removeItem, onUploadImage)
        val manufacturerLabel = translations.translate("common.manufacturer.label")
        // Clearing the text sets the manufacturer to null, which is what the save check tests. Any
        // other text wraps a new ManufacturerDto that carries only the name, so other fields of a
        // previously set manufacturer are not kept; typing "A" gives ManufacturerDto(name = "A").
        // The field shows as an error only after a failed add, and only while the manufacturer is
        // null.
        OutlinedTextField(
            value = request.manufacturerModel?.name.orEmpty(),
            onValueChange = { update(request.copy(manufacturerModel = if (it.isEmpty()) null else ManufacturerDto(name = it))) },
            label = { Text(manufacturerLabel) },
            isError = showMissing && request.manufacturerModel == null,
            modifier = Modifier.fillMaxWidth(),
        )
        // Model and reference are plain strings outside the save check, so they may stay empty.
        OutlinedTextField(
            value = request.modelName,
            onValueChange = { update(request.copy(modelName = it)) },
            label = { Text(translations.translate("common.model.label")) },
            modifier = Modifier.fillMaxWidth(),
        )
        OutlinedTextField(
            value = request.refId,
            onValueChange = { update(request.copy(refId = it)) },
            label = { Text(translations.commonReferenceNumberLabel()) },
            modifier = Modifier.fillMaxWidth(),
        )
        // The option lists are read through two nullable steps. A missing list becomes empty,
        // which disables that picker.
        OptionPicker(translations.commonCaseMaterialLabel(), request.caseMaterial, options?.options?.caseMaterials.orEmpty()) {
            update(request.copy(caseMaterial = it))
        }
        OptionPicker(translations.translate("common.dial.label"), request.dialColor, options?.options?.dialColors.orEmpty()) {
            update(request.copy(dialColor = it))
        }
        // Unlike the catalogue screen's version, this Question receives the flag itself and
        // decides on its own whether to mark the question.
        Question(translations.translate("common.i-own-this-watch.label"), request.owned, ConditionLabelProvider.ownerLabel, showMissing) {
            update(request.copy(owned = it))
        }
        Question(translations.translate("common.condition.label"), request.unworn, ConditionLabelProvider.conditionLabel, showMissing) {
            update(request.copy(unworn = it))
        }
        ErrorTexts(formState.errorData)
        Button(
            onClick = {
                if (request.manufacturerModel == null || request.owned == null || request.unworn == null) {
                    showMissing = true
                } else {
                    viewModel.save()
                }
            },
            enabled = !formState.isSubmitting,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(translations.commonAddWatch())
        }
    }
    // Only a non-null ProductDetailsDto in selectedItem opens the sheet; any other value, null
    // included, keeps it hidden.
    val resolved = viewModel.selectedItem.collectAsState().value as? ProductDetailsDto
    if (resolved != null) {
        // Each choice first clears the selected item and sets hasAppliedCatalogItem, then updates
        // the request and calls save. Applying stores the product as
        // appliedCatalogItemProductDetails, and the other choice stores null. Dismissing only
        // clears the selected item and leaves the flag and the request untouched.
        ResolvedProductSheet(
            resolved,
            onApply = {
                viewModel._selectedItem.value = null
                viewModel.hasAppliedCatalogItem = true
                update(request.copy(appliedCatalogItemProductDetails = resolved))
                viewModel.save()
            },
            onContinueWithOwnData = {
                viewModel._selectedItem.value = null
                viewModel.hasAppliedCatalogItem = true
                update(request.copy(appliedCatalogItemProductDetails = null))
                viewModel.save()
            },
            onDismiss = { viewModel._selectedItem.value = null },
        )
    }
}

/** The catalogue product that matches the entered data, to be added instead of the own data. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ResolvedProductSheet(
    product: ProductDetailsDto,
    onApply: () -> Unit,
    onContinueWithOwnData: () -> Unit,
    onDismiss: () -> Unit,
) {
    val translations = LocalTranslations.current
    // Swiping the sheet away or tapping outside it calls onDismiss.
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(translations.translate("catalog-search.custom-watch.detail.hint.headline"), style = MaterialTheme.typography.titleMedium)
            Text(translations.translate("catalog-search.custom-watch.detail.hint.watch-with-market-value.description"))
            // The image is drawn only when the product has an image URI. Brand, model and
            // reference each get their own line, and any that are null are skipped.
            product.imageUri?.let {
                RemoteImage(it, contentDescription = product.model, modifier = Modifier.size(96.dp), contentScale = ContentScale.Crop)
            }
            listOfNotNull(product.brand, product.model, product.referenceNumber).forEach { Text(it) }
            Button(onClick = onApply, modifier = Modifier.fillMaxWidth()) {
                Text(translations.commonAddWatch())
            }
            OutlinedButton(onClick = onContinueWithOwnData, modifier = Modifier.fillMaxWidth()) {
                Text(translations.translate("catalog-search.custom-watch.detail.cta.next.label"))
            }
        }
    }
}

/** One of [options] for a field, picked from a menu; the picked one shows its label. */
@Composable
private fun OptionPicker(label: String, selected: LabeledValueDto?, options: List<LabeledValueDto>, onPick: (LabeledValueDto) -> Unit) {
    // The open state is local to each picker, so opening one menu has no effect on the other.
    var expanded by remember { mutableStateOf(false) }
    Column {
        Text(label, style = MaterialTheme.typography.titleSmall)
        Box {
            // With no options the button is disabled, so an empty menu cannot open. With nothing
            // selected the button shows a dash.
            OutlinedButton(onClick = { expanded = true }, enabled = options.isNotEmpty(), modifier = Modifier.fillMaxWidth()) {
                Text(selected?.label ?: "-")
            }
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                // Picking an option closes the menu before the option is reported through onPick.
                options.forEach { option ->
                    DropdownMenuItem(text = { Text(option.label) }, onClick = {
                        expanded = false
                        onPick(option)
                    })
                }
            }
        }
    }
}

/** A yes-or-no question: the true answer first, then the false one. */
@Composable
private fun Question(title: String, value: Boolean?, label: ConditionLabelProvider, showMissing: Boolean, onAnswer: (Boolean) -> Unit) {
    Text(title, style = MaterialTheme.typography.titleSmall)
    listOf(true, false).forEach { answer ->
        Row(
            modifier = Modifier.fillMaxWidth().clickable { onAnswer(answer) }.padding(vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(label(answer), Modifier.weight(1f))
            RadioButton(selected = value == answer, onClick = null)
        }
    }
    // The marker repeats the question's title in the error colour. It shows only after a failed
    // add, and only while this answer is still null.
    if (showMissing && value == null) {
        Text(title, color = MaterialTheme.colorScheme.error)
    }
}
