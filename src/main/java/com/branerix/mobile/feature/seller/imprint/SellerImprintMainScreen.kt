/*
 * Renders a seller imprint from the view model's view state, showing either a loader, an error
 * list or the imprint content. The content composable turns the nullable parts of the response
 * into lines of text, skipping each part that is missing. The legal page URIs are handed back to
 * the caller when tapped.
 */
package com.branerix.mobile.feature.seller.imprint

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.branerix.mobile.model.api.response.DealerImprintResponse
import loading.LoadingIndicator
import localization.LocalTranslations

/**
 * The seller's imprint: name, address, company register, VAT number and representative, the
 * languages spoken, the phone numbers and the seller's legal pages, which open through [onOpenUri].
 */
@Composable
fun SellerImprintMainScreen(onOpenUri: (Uri) -> Unit, viewModel: SellerImprintViewModel) {
    val state by viewModel.viewState.collectAsState()
    // Because the state is sealed, this when is exhaustive without an else branch, so any new
    // state needs its own branch here.
    when (val current = state) {
        is ViewState.Content -> ImprintContent(current.imprint, onOpenUri)
        is ViewState.Failure -> Column(modifier = Modifier.padding(16.dp)) {
            current.error.global.forEach { Text(it.htmlText.html, color = MaterialTheme.colorScheme.error) }
        }
        ViewState.Idle -> LoadingIndicator()
    }
}

/**
 * Lays out the loaded imprint in one scrolling column, with one line or group of lines per part.
 */
@Composable
private fun ImprintContent(imprint: DealerImprintResponse, onOpenUri: (Uri) -> Unit) {
    val translations = LocalTranslations.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(text = imprint.name, style = MaterialTheme.typography.titleLarge)
        // Zip code and city share a line, e.g. "10115 Berlin".
        val address = imprint.address
        // When both parts are null the line is null and drops out below. With only a city, e.g.
        // "Berlin", the line holds just the city.
        val postalLine = listOfNotNull(address.zipCode, address.city).takeIf { it.isNotEmpty() }?.joinToString(" ")
        // Missing address parts are skipped instead of leaving empty lines.
        Text(text = listOfNotNull(address.street1, address.street2, postalLine, address.region, address.country).joinToString("\n"))
        imprint.companyRegister?.let {
            // The court and register number follow the label, separated by a comma.
            Text(text = translations.translate("dealer.company.companyRegister") + ": " + it.court + ", " + it.registerNumber)
        }
        imprint.vatNumber?.let { Text(text = translations.translate("dealer.company.vatin") + ": " + it) }
        imprint.companyRepresentative?.let { Text(text = translations.translate("dealer.company.representative") + ": " + it) }
        if (imprint.languages.isNotEmpty()) {
            // The label becomes the prefix, e.g. the label followed by " German, English".
            Text(text = imprint.languages.joinToString(", ", prefix = translations.translate("details.seller.weSpeak") + " "))
        }
        // Phone, mobile and fax appear in that order, and any missing one is skipped.
        listOfNotNull(imprint.contact.phone, imprint.contact.mobile, imprint.contact.fax).forEach { number ->
            Text(text = number.numberFormatted)
        }
        // The link text is the raw URI string.
        listOfNotNull(imprint.generalTermsUrl, imprint.dataProtectionUrl, imprint.rightOfWithdrawalUrl).forEach { uri ->
            TextButton(onClick = { onOpenUri(uri) }) { Text(uri.toString()) }
        }
    }
}
