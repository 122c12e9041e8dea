package com.branerix.mobile.feature.normevio.edit.purchasedata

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
import app.normevio.purchasedata.PurchaseDataViewModel
import com.branerix.mobile.feature.normevio.edit.ErrorTexts
import com.branerix.mobile.model.api.shared.LabeledValueDto
import com.branerix.mobile.model.domain.globalSave
import com.branerix.mobile.model.form.NormeVioUpdatePurchaseInfoFormRequest
import java.time.YearMonth
import listing.form.FormErrorState
import listing.form.FormOptionsLoading
import listing.form.FormOptionsState
import localization.LocalTranslations

/**
 * The item's purchase data: place of purchase and scope of delivery from the offered options, the
 * month of purchase, the price and the serial number; saved with the button.
 */
@Composable
fun EditPurchaseDataScreen(viewModel: PurchaseDataViewModel) {
    val optionsState by viewModel.optionsFlow.collectAsState()
    val formState by viewModel.state.collectAsState()
    val translations = LocalTranslations.current
    val request = formState.requestModel as NormeVioUpdatePurchaseInfoFormRequest
    val enabled = !formState.isSubmitting
    val update: (NormeVioUpdatePurchaseInfoFormRequest) -> Unit = {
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
                TextButton(onClick = viewModel::reload) { Text(translations.translate("global.retry")) }
            }
            is FormOptionsState -> {
                Text(translations.translate("common.place-of-purchase.label"), style = MaterialTheme.typography.titleSmall)
                OptionRows(state.options.placeOfPurchaseOptions, request.placeOfPurchase, enabled) {
                    update(request.copy(placeOfPurchase = it))
                }
                // The month of purchase is entered as month and year; it counts once both are valid.
                Text(translations.translate("common.date-of-purchase.label"), style = MaterialTheme.typography.titleSmall)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedTextField(
                        value = request.purchaseDate?.monthValue?.toString().orEmpty(),
                        onValueChange = { text ->
                            val month = text.toIntOrNull()?.takeIf { it in 1..12 }
                            val year = request.purchaseDate?.year ?: YearMonth.now().year
                            update(request.copy(purchaseDate = month?.let { YearMonth.of(year, it) }))
                        },
                        label = { Text("MM") },
                        enabled = enabled,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        modifier = Modifier.weight(1f),
                    )
                    OutlinedTextField(
                        value = request.purchaseDate?.year?.toString().orEmpty(),
                        onValueChange = { text ->
                            val year = text.toIntOrNull()?.takeIf { text.length == 4 }
                            val month = request.purchaseDate?.monthValue ?: 1
                            update(request.copy(purchaseDate = year?.let { YearMonth.of(it, month) }))
                        },
                        label = { Text("YYYY") },
                        enabled = enabled,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        modifier = Modifier.weight(1f),
                    )
                }
                val price = request.purchasePrice
                OutlinedTextField(
                    value = price.input ?: price.amount?.toPlainString().orEmpty(),
                    onValueChange = { text ->
                        update(request.copy(purchasePrice = price.copy(input = text, amount = text.toBigDecimalOrNull())))
                    },
                    label = { Text(translations.translate("common.purchase-price.label")) },
                    suffix = { Text(price.currency) },
                    enabled = enabled,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    modifier = Modifier.fillMaxWidth(),
                )
                OptionRows(state.options.scopeOfDelivery, request.scopeOfDelivery, enabled) {
                    update(request.copy(scopeOfDelivery = it))
                }
                OutlinedTextField(
                    value = request.serialNumber,
                    onValueChange = { update(request.copy(serialNumber = it)) },
                    label = { Text(translations.translate("common.serial-number.label")) },
                    enabled = enabled,
                    modifier = Modifier.fillMaxWidth(),
                )
                ErrorTexts(formState.errorData)
                Button(onClick = viewModel::save, enabled = enabled, modifier = Modifier.fillMaxWidth()) {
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
