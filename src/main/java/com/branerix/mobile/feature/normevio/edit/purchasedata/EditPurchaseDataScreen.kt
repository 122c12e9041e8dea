/*
 * Edits the purchase part of an item's update request: place of purchase, month and year, price,
 * scope of delivery and serial number. Each field builds a changed copy of the request, which goes
 * back to the view model as a new form state and is read on the next composition. The month/year
 * pair and the price are separate composables, so other screens in the module can reuse them. They
 * only report a new YearMonth or MoneyInput and leave storing it to the caller.
 */
package com.branerix.mobile.feature.normevio.edit.purchasedata

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.normevio.purchasedata.PurchaseDataViewModel
import com.branerix.mobile.feature.normevio.edit.EditFormFrame
import com.branerix.mobile.feature.normevio.edit.OptionRows
import com.branerix.mobile.model.domain.MoneyInput
import com.branerix.mobile.model.form.NormeVioUpdatePurchaseInfoFormRequest
import java.time.YearMonth
import localization.LocalTranslations

/**
 * The item's purchase data: place of purchase and scope of delivery from the offered options, the
 * month of purchase, the price and the serial number; saved with the button.
 */
@Composable
fun EditPurchaseDataScreen(viewModel: PurchaseDataViewModel) {
    // Every field reads from this collected state. Nothing is kept locally apart from the month
    // and year drafts in PurchaseDateFields.
    val formState by viewModel.state.collectAsState()
    val translations = LocalTranslations.current
    // The view model's requestModel must be a NormeVioUpdatePurchaseInfoFormRequest, or this cast
    // throws.
    val request = formState.requestModel as NormeVioUpdatePurchaseInfoFormRequest
    val enabled = !formState.isSubmitting
    // Only the request in the form state is replaced; isSubmitting and the other state values are
    // copied over.
    val update: (NormeVioUpdatePurchaseInfoFormRequest) -> Unit = {
        viewModel.updateFormState(formState.copy(requestModel = it))
    }
    EditFormFrame(viewModel) { options ->
        Text(translations.translate("common.place-of-purchase.label"), style = MaterialTheme.typography.titleSmall)
        // An unset place of purchase shows as no picked row.
        OptionRows(options.placeOfPurchaseOptions, listOfNotNull(request.placeOfPurchase), enabled) {
            update(request.copy(placeOfPurchase = it))
        }
        // A null date from the fields clears the stored purchase date.
        PurchaseDateFields(request.purchaseDate, enabled) { update(request.copy(purchaseDate = it)) }
        // The price object is replaced as a whole, with its text, parsed amount and currency.
        PurchasePriceField(request.purchasePrice, enabled) { update(request.copy(purchasePrice = it)) }
        // The scope of delivery is a single choice: the picked row replaces the stored value.
        OptionRows(options.scopeOfDelivery, listOfNotNull(request.scopeOfDelivery), enabled) {
            update(request.copy(scopeOfDelivery = it))
        }
        OutlinedTextField(
            value = request.serialNumber,
            onValueChange = { update(request.copy(serialNumber = it)) },
            label = { Text(translations.translate("common.serial-number.label")) },
            enabled = enabled,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/** The month of purchase under its heading, entered as month and year; it counts once both are valid. */
@Composable
internal fun PurchaseDateFields(date: YearMonth?, enabled: Boolean, onDate: (YearMonth?) -> Unit) {
    // The heading is part of the composable, so the date fields keep it wherever they are reused.
    Text(LocalTranslations.current.translate("common.date-of-purchase.label"), style = MaterialTheme.typography.titleSmall)
    // These drafts matter only while date is null. Once a date is stored, both fields show the
    // date's numbers instead.
    var monthText by remember { mutableStateOf("") }
    var yearText by remember { mutableStateOf("") }
    // monthValue is printed without padding, so March shows as "3".
    val shownMonth = date?.monthValue?.toString() ?: monthText
    val shownYear = date?.year?.toString() ?: yearText
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Editing the month also copies the shown year into yearText, so a half-typed year is kept
        // if the date becomes null. A month outside 1..12 reports null. Without a valid
        // four-character year, the current year is used: typing "3" into an empty year gives March
        // of this year, and the year field then shows that year.
        OutlinedTextField(
            value = shownMonth,
            onValueChange = { text ->
                monthText = text
                yearText = shownYear
                val month = text.toIntOrNull()?.takeIf { it in 1..12 }
                val year = shownYear.toIntOrNull()?.takeIf { shownYear.length == 4 } ?: YearMonth.now().year
                onDate(month?.let { YearMonth.of(year, it) })
            },
            label = { Text("MM") },
            enabled = enabled,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            modifier = Modifier.weight(1f),
        )
        // The year counts only when it has exactly four characters that parse as a number. Typing
        // it digit by digit reports null until the fourth digit. Without a valid month, January is
        // used.
        OutlinedTextField(
            value = shownYear,
            onValueChange = { text ->
                yearText = text
                monthText = shownMonth
                val year = text.toIntOrNull()?.takeIf { text.length == 4 }
                val month = shownMonth.toIntOrNull()?.takeIf { it in 1..12 } ?: 1
                onDate(year?.let { YearMonth.of(it, month) })
            },
            label = { Text("YYYY") },
            enabled = enabled,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            modifier = Modifier.weight(1f),
        )
    }
}

/** The purchase price in its currency; the entered text is kept as typed. */
@Composable
internal fun PurchasePriceField(price: MoneyInput, enabled: Boolean, onPrice: (MoneyInput) -> Unit) {
    // The kept text is shown first, otherwise the amount without exponent. "12.50" is stored as
    // text "12.50" with amount 12.50. "12,50" keeps its text but has a null amount. The currency
    // is left as it was and shown as the suffix.
    OutlinedTextField(
        value = price.input ?: price.amount?.toPlainString().orEmpty(),
        onValueChange = { text -> onPrice(price.copy(input = text, amount = text.toBigDecimalOrNull())) },
        label = { Text(LocalTranslations.current.translate("common.purchase-price.label")) },
        suffix = { Text(price.currency) },
        enabled = enabled,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
        modifier = Modifier.fillMaxWidth(),
    )
}
