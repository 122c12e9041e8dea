/*
 * Renders the optional purchase-info form from the view model's state flow and writes every edit
 * back as a full copy of the form state holding a new request. Each field change copies the
 * current request with one field replaced, so the other fields keep their values. While the form
 * is submitting, every input and both buttons are disabled. Saving goes to the view model, and any
 * errors come back in the state's errorData, shown above the buttons. Skipping calls onSkip
 * without saving.
 */
package com.branerix.mobile.feature.normevio.add.catalog.optionaldata

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.normevio.optionaldata.PurchaseInfoViewModel
import com.branerix.mobile.feature.normevio.edit.ErrorTexts
import com.branerix.mobile.feature.normevio.edit.purchasedata.PurchaseDateFields
import com.branerix.mobile.feature.normevio.edit.purchasedata.PurchasePriceField
import com.branerix.mobile.model.api.shared.ScopeOfDelivery
import com.branerix.mobile.model.form.NormeVioAddPurchaseInfoFormRequest
import com.branerix.mobile.model.util.ScopeOfDeliveryTexts
import localization.LocalTranslations

/**
 * The optional purchase data of a just added watch: price, month of purchase and scope of
 * delivery. Each may stay empty; the user saves them or skips the step.
 */
@Composable
fun OptionalDataScreen(viewModel: PurchaseInfoViewModel, onSkip: () -> Unit) {
    val formState by viewModel.state.collectAsState()
    val translations = LocalTranslations.current
    // The cast assumes the view model holds this request type; any other type throws here.
    val request = formState.requestModel as NormeVioAddPurchaseInfoFormRequest
    val enabled = !formState.isSubmitting
    // Copies the whole form state with only the request replaced, so isSubmitting and errorData
    // stay as they are until the view model changes them.
    val update: (NormeVioAddPurchaseInfoFormRequest) -> Unit = {
        viewModel.updateFormState(formState.copy(requestModel = it))
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(translations.translate("watch-collection.add-item.success.message"))
        Text(
            translations.translate("watch-collection.add-item.purchase-info.headline"),
            style = MaterialTheme.typography.titleMedium,
        )
        Text(translations.translate("watch-collection.add-item.purchase-info.description"))
        PurchasePriceField(request.purchasePrice, enabled) { update(request.copy(purchasePrice = it)) }
        PurchaseDateFields(request.purchaseDate, enabled) { update(request.copy(purchaseDate = it)) }
        // One row per ScopeOfDelivery entry, in declaration order. Tapping a row selects that
        // scope, and with no scope set no radio is selected. Tapping the selected row keeps it, so
        // once a scope is chosen it cannot be cleared here.
        ScopeOfDelivery.entries.forEach { scope ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(enabled = enabled) { update(request.copy(scopeOfDelivery = scope)) }
                    .padding(vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(ScopeOfDeliveryTexts.toDisplayText(scope, translations), Modifier.weight(1f))
                // onClick is null, so the row's click handler is the only one and the radio only
                // shows the selection.
                RadioButton(selected = request.scopeOfDelivery == scope, onClick = null)
            }
        }
        ErrorTexts(formState.errorData)
        // save takes no arguments, so it works from the form state already pushed through update.
        Button(onClick = viewModel::save, enabled = enabled, modifier = Modifier.fillMaxWidth()) {
            Text(translations.translate("watch-collection.add-item.purchase-info.save"))
        }
        TextButton(onClick = onSkip, enabled = enabled, modifier = Modifier.fillMaxWidth()) {
            Text(translations.translate("common.skip"))
        }
    }
}
