/*
 * Shows the Sell tab's sales page from the view model's UI state. Sales data becomes either the
 * empty content or a spaced list of sale cards, an error shows its global messages, and any other
 * state shows a loading indicator. Each card turns the sale's buyer, details and invoice links
 * into actions handed to onAction. A link is shown only when it has an address and is not
 * disabled.
 */
package sales

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.browser.di.SellEventHandler
import app.contact.ContactBuyerId
import app.contact.DownloadInvoice
import app.contact.ErrorState
import app.contact.SalesData
import app.contact.WebView
import app.filter.NorbeNiaViewModel
import app.filter.SalesEmptyContent
import app.ui.common.formatPrice
import cards.Card
import com.branerix.mobile.model.api.shared.norbenia.NorbeNiaSaleDto
import loading.LoadingIndicator

/**
 * The sales page of the Sell tab: one card per sale with its watch, status, prices and buyer, and
 * the links of the sale (its details page, the invoice and the conversation with the buyer), which
 * go to [onAction]; with no sales, the sales empty state.
 */
@Composable
internal fun SalesList(viewModel: NorbeNiaViewModel, onAction: SellEventHandler) {
    val state by viewModel.uiStateFlow.collectAsState()
    // The state is copied into current so that the smart casts below hold.
    when (val current = state) {
        is SalesData -> if (current.sales.isEmpty()) {
            // The empty content is called directly, with the current composer and zero changed
            // flags.
            SalesEmptyContent.instance(currentComposer, 0)
        } else LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Only entries that are NorbeNiaSaleDto get a card; any other entries in the list are
            // skipped.
            items(current.sales.filterIsInstance<NorbeNiaSaleDto>()) { sale -> SaleCard(sale, onAction) }
        }
        is ErrorState -> Column(modifier = Modifier.padding(16.dp)) {
            // Every global error message is shown as its html text, in the theme's error colour.
            current.error.global.forEach { Text(it.htmlText.html, color = MaterialTheme.colorScheme.error) }
        }
        else -> LoadingIndicator()
    }
}

@Composable
private fun SaleCard(sale: NorbeNiaSaleDto, onAction: SellEventHandler) {
    Card(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(text = sale.watch.title, style = MaterialTheme.typography.titleMedium)
            Text(text = sale.identifier, style = MaterialTheme.typography.bodySmall)
            // The status label appears only when the sale's action info has one.
            sale.actionInfo.statusLabel?.let { Text(text = it, style = MaterialTheme.typography.labelLarge) }
            Text(text = sale.statusInfo, style = MaterialTheme.typography.bodyMedium)
            // One row per price, with the label on the left and the formatted value on the right.
            sale.prices.forEach { price ->
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(text = price.label)
                    Text(text = formatPrice(price.value))
                }
            }
            // With no buyer, neither the buyer line nor the contact button appears. A missing name
            // or country is left out of the comma-joined line.
            sale.buyer?.let { buyer ->
                Text(text = listOfNotNull(buyer.name, buyer.countryName).joinToString(", "))
                val communicationId = buyer.communicationId
                val contactLink = buyer.contactLink
                // The contact button needs both a communication id and an enabled link. The id is
                // converted to Long when the button is tapped.
                if (communicationId != null && contactLink != null && !contactLink.disabled) {
                    TextButton(onClick = { onAction(ContactBuyerId(communicationId.toLong())) }) { Text(contactLink.label) }
                }
            }
            // A disabled link passes a null address, so LinkButton draws nothing.
            LinkButton(sale.detailLink.label, sale.detailLink.url.takeUnless { sale.detailLink.disabled }) { onAction(WebView(it)) }
            // The invoice action carries the sale identifier together with the invoice address.
            sale.invoice?.let { invoice ->
                LinkButton(invoice.label, invoice.url.takeUnless { invoice.disabled }) { onAction(DownloadInvoice(sale.identifier, it)) }
            }
        }
    }
}

/** A text button for a link that has an address; a link without one shows nothing. */
@Composable
private fun LinkButton(label: String, url: Uri?, onClick: (Uri) -> Unit) {
    if (url != null) {
        TextButton(onClick = { onClick(url) }) { Text(label) }
    }
}
