package com.branerix.mobile.feature.normevio.add.catalog.optionaldata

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
import app.normevio.optionaldata.PurchaseInfoViewModel
import com.branerix.mobile.model.api.shared.ScopeOfDelivery
import com.branerix.mobile.model.form.NormeVioAddPurchaseInfoFormRequest
import com.branerix.mobile.model.util.ScopeOfDeliveryTexts
import java.time.YearMonth
import localization.LocalTranslations

/**
 * The optional purchase data of a just added watch: price, month of purchase and scope of
 * delivery. Each may stay empty; the user saves them or skips the step.
 */
@Composable
fun OptionalDataScreen(viewModel: PurchaseInfoViewModel, onSkip: () -> Unit) {
    val formState by viewModel.state.collectAsState()
    val translations = LocalTranslations.current
    val request = formState.requestModel as NormeVioAddPurchaseInfoFormRequest
    val enabled = !formState.isSubmitting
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
        ScopeOfDelivery.entries.forEach { scope ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(enabled = enabled) { update(request.copy(scopeOfDelivery = scope)) }
                    .padding(vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(ScopeOfDeliveryTexts.toDisplayText(scope, translations), Modifier.weight(1f))
                RadioButton(selected = request.scopeOfDelivery == scope, onClick = null)
            }
        }
        formState.errorData.global.forEach { message ->
            Text(message.htmlText.html, color = MaterialTheme.colorScheme.error)
        }
        Button(onClick = viewModel::save, enabled = enabled, modifier = Modifier.fillMaxWidth()) {
            Text(translations.translate("watch-collection.add-item.purchase-info.save"))
        }
        TextButton(onClick = onSkip, enabled = enabled, modifier = Modifier.fillMaxWidth()) {
            Text(translations.translate("common.skip"))
        }
    }
}
