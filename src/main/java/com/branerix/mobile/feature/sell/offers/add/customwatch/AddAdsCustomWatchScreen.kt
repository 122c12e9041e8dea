/*
 * Builds the custom-watch form from two flows of one controller: one holds the manufacturer list,
 * the other holds the form with its request. Every edit copies the request, wraps it in a copy of
 * the form and hands it back through updateFormState. The screen therefore keeps no form data of
 * its own and redraws from whatever the controller emits. The next button calls loadState, and the
 * form's submitting flag and global errors come back through the same form flow.
 */
package com.branerix.mobile.feature.sell.offers.add.customwatch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.manufacturers.state2.ManufacturersError
import app.manufacturers.state2.ManufacturersLoaded
import app.obrotor.NorbeNiaListingController
import buttons.PrimaryButton
import com.branerix.mobile.model.form.NorbeNiaCreateCustomListingFormRequest
import loading.LoadingIndicator
import localization.LocalTranslations

/**
 * A watch that the catalogue does not know: its manufacturer (chosen from the loaded list), model
 * and reference number. The button creates the listing; the view model then emits its id.
 */
@Composable
fun AddAdsCustomWatchScreen(viewModel: NorbeNiaListingController) {
    val translations = LocalTranslations.current
    // The manufacturer list is loaded separately from the form. Any state that is neither loaded
    // nor failed shows the loading indicator.
    val manufacturers by viewModel.stateHolder.collectAsState()
    val form by viewModel.state.collectAsState()
    // The form must hold this request type; any other request model makes the cast throw.
    val request = form.requestModel as NorbeNiaCreateCustomListingFormRequest
    // This lambda is rebuilt on every recomposition, so it always copies the form as it was when
    // the screen was last drawn.
    val update = { changed: NorbeNiaCreateCustomListingFormRequest ->
        viewModel.updateFormState(form.copy(requestModel = changed))
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(translations.translate("private-seller.add-funnel.custom-watch.headline"), style = MaterialTheme.typography.titleLarge)
        Text(translations.translate("private-seller.add-funnel.custom-watch.description"), style = MaterialTheme.typography.bodyMedium)
        when (val state = manufacturers) {
            is ManufacturersLoaded -> {
                // Remembered inside the loaded branch, so the menu starts closed again whenever
                // the list leaves the loaded state and comes back.
                var expanded by remember { mutableStateOf(false) }
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text(translations.translate("common.manufacturer.label"), style = MaterialTheme.typography.labelLarge)
                    Box {
                        OutlinedButton(onClick = { expanded = true }, modifier = Modifier.fillMaxWidth()) {
                            // When no manufacturer is chosen, or the chosen one has no name, the
                            // button shows the placeholder.
                            Text(request.manufacturer?.name ?: translations.translate("common.form.selection.placeholder"))
                        }
                        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                            // Choosing an entry closes the menu and stores the whole manufacturer
                            // object in the request. A manufacturer with a null name shows as an
                            // empty entry.
                            state.foldableItems.forEach { manufacturer ->
                                DropdownMenuItem(
                                    text = { Text(manufacturer.name.orEmpty()) },
                                    onClick = {
                                        expanded = false
                                        update(request.copy(manufacturer = manufacturer))
                                    },
                                )
                            }
                        }
                    }
                }
            }
            is ManufacturersError -> state.error.global.forEach { Text(it.htmlText.html, color = MaterialTheme.colorScheme.error) }
            else -> LoadingIndicator()
        }
        OutlinedTextField(
            value = request.model,
            onValueChange = { update(request.copy(model = it)) },
            label = { Text(translations.translate("common.model.label")) },
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
        )
        // The reference number may stay empty, because it plays no part in enabling the button.
        OutlinedTextField(
            value = request.refId,
            onValueChange = { update(request.copy(refId = it)) },
            label = { Text(translations.translate("common.reference-number.label")) },
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
        )
        // Form-level errors from the last submission appear above the button.
        form.errorData.global.forEach { Text(it.htmlText.html, color = MaterialTheme.colorScheme.error) }
        // Enabled only when a manufacturer is chosen and the model is not blank; a model of "  "
        // keeps it disabled. The spinner follows the form's isSubmitting flag.
        PrimaryButton(
            text = translations.translate("common.next"),
            onClick = viewModel::loadState,
            modifier = Modifier.fillMaxWidth(),
            loading = form.isSubmitting,
            enabled = request.manufacturer != null && request.model.isNotBlank(),
        )
    }
}
