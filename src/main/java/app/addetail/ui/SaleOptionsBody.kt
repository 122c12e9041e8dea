/*
 * Draws the sale options screen for one load state. Loaded content shows the product heading and
 * the options list, with a confirm button pinned below them. An error shows its global messages
 * and a retry button, and any other state shows a loading indicator. Choosing an option,
 * confirming and retrying all go back up through the three callbacks, so the screen keeps no state
 * of its own beyond the scroll position.
 */
package app.addetail.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose6.HtmlText
import buttons.PrimaryButton
import buttons.SecondaryButton
import loading.LoadingIndicator
import localization.LocalTranslations
import ui.SellOptionList

/**
 * The ways to sell the chosen watch (a direct listing and, where offered, consignment) with their
 * estimated revenue, drawn by SellOptionList; the selected one is confirmed with
 * the button below.
 */
@Composable
fun saleOptionsBody(
    state: SaleOptionsState,
    onSelectedSaleOption: (Int) -> Unit,
    onConfirmChoice: () -> Unit,
    onFetch: () -> Unit,
) {
    // Loading and every other SaleOptionsState implementation both fall to the loading indicator.
    when (state) {
        is Content -> SaleOptions(state, onSelectedSaleOption, onConfirmChoice)
        is Error -> Column(
            modifier = Modifier.fillMaxSize().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Each global message is rendered as HTML, and onFetch then lets the user request the
            // options again.
            state.errorData.global.forEach { message -> HtmlText(message.htmlText) }
            SecondaryButton(
                text = LocalTranslations.current.translate("global.retry"),
                onClick = onFetch,
            )
        }
        Loading -> LoadingIndicator()
        else -> LoadingIndicator()
    }
}

@Composable
private fun SaleOptions(content: Content, onSelectedSaleOption: (Int) -> Unit, onConfirmChoice: () -> Unit) {
    val translations = LocalTranslations.current
    Column(modifier = Modifier.fillMaxSize()) {
        // weight(1f) gives the scrolling part all the height left over, which keeps the confirm
        // button fixed at the bottom.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            val product = content.response.productDetailModel
            // Null parts are dropped before joining, so a brand with no model gives just the
            // brand, and both null give an empty title.
            Text(
                text = listOfNotNull(product.brand, product.model).joinToString(" "),
                style = MaterialTheme.typography.titleLarge,
            )
            product.referenceNumber?.let { Text(text = it, style = MaterialTheme.typography.bodyMedium) }
            content.response.hotLabel?.let { Text(text = it, style = MaterialTheme.typography.labelLarge) }
            SellOptionList(content.sellOptionStates, onSelectedSaleOption)
        }
        // The button shows loading while a submit runs and stays disabled until some Available
        // entry is selected; entries of other types never enable it.
        PrimaryButton(
            text = translations.translate("private-seller.add-funnel.search-result-page.cta-start"),
            onClick = onConfirmChoice,
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            loading = content.isSubmitting,
            enabled = content.sellOptionStates.any { it is Available && it.isSelected },
        )
    }
}
