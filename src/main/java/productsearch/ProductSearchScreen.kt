/*
 * Shows the sell flow's catalogue search for a view state and sends user input back as
 * ProductSearchUiAction values. One-time events from viewState.events are collected in an effect
 * and turned into navigation callbacks. Query edits and the custom-watch card go through onAction,
 * while a product tap goes straight to onWatchItemClicked. An error or a loading indicator sits
 * between the field and the list, and the list itself is always drawn.
 */
package productsearch

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.model.shared.ProductDetailsDto
import app.productsearch2.OpenNorbeNiaFunnel
import app.productsearch2.OpenUrl
import errors.ErrorContainer
import errors.ErrorMessage
import localization.LocalTranslations
import theme.LocalDimens
import theme.LocalTypography

/**
 * The catalogue search of the sell flow: a query field, the products found for it and, below them,
 * the card that starts a listing with a custom watch. The events of [viewState] open the custom
 * watch form ([onEnterCustomWatch]) or the listing page on the web ([onOpenInBrowser]).
 */
@Composable
fun ProductSearchScreen(
    viewState: ProductSearchViewState,
    onAction: (ProductSearchUiAction) -> Unit,
    onEnterCustomWatch: () -> Unit,
    onOpenInBrowser: (Uri) -> Unit,
    onWatchItemClicked: (Long) -> Unit,
) {
    // Held as updated state, so the long-running collector below calls the latest lambdas after a
    // recomposition without restarting the collection.
    val currentEnterCustomWatch by rememberUpdatedState(onEnterCustomWatch)
    val currentOpenInBrowser by rememberUpdatedState(onOpenInBrowser)
    // Keyed on the events object, so collection restarts only when viewState supplies a different
    // stream. Events other than OpenUrl and OpenNorbeNiaFunnel are ignored.
    LaunchedEffect(viewState.events) {
        viewState.events.collect { event ->
            if (event is OpenUrl) {
                currentOpenInBrowser(event.uri)
            } else if (event == OpenNorbeNiaFunnel) {
                currentEnterCustomWatch()
            }
        }
    }

    val spacing = LocalDimens.current
    Column(modifier = Modifier.fillMaxSize()) {
        OutlinedTextField(
            value = viewState.query,
            onValueChange = { onAction(ProductSearchUiAction.QueryChanged(it)) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(spacing.medium),
            singleLine = true,
        )
        val error = viewState.error
        // An error wins over loading. The spinner shows only while loading with no products yet,
        // so a reload over existing results keeps the list and shows no spinner.
        when {
            error != null -> ErrorContainer { ErrorMessage(error) }
            viewState.isLoading && viewState.products.isEmpty() -> Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(spacing.medium),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator()
            }
        }
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // A product without a productId is still listed, but tapping it does nothing, because
            // let skips null.
            items(viewState.products) { product ->
                ProductRow(product) { product.productId?.let(onWatchItemClicked) }
                HorizontalDivider()
            }
            // The card comes after the products, so it also shows when nothing was found or an
            // error is displayed.
            item {
                CustomWatchCard(onClick = { onAction(ProductSearchUiAction.CreateCustomWatch) })
            }
        }
    }
}

/** One catalogue product: brand and model, reference number, then case and dial. */
@Composable
private fun ProductRow(product: ProductDetailsDto, onClick: () -> Unit) {
    val spacing = LocalDimens.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = spacing.medium, vertical = spacing.small),
        verticalArrangement = Arrangement.spacedBy(spacing.extraSmall),
    ) {
        // Brand and model are joined by a space with nulls dropped: a brand alone gives just the
        // brand, and both missing gives an empty line.
        Text(
            text = listOfNotNull(product.brand, product.model).joinToString(" "),
            style = LocalTypography.current.mdBold,
        )
        product.referenceNumber?.let { Text(text = it, style = LocalTypography.current.mdRegular) }
        // Case size, material and dial colour are joined by commas with nulls dropped; the line is
        // left out when all three are missing.
        val details = listOfNotNull(product.caseSize, product.caseMaterial, product.dialColor)
        if (details.isNotEmpty()) {
            Text(text = details.joinToString(", "), style = LocalTypography.current.smRegular)
        }
    }
}

/**
 * The card that starts the custom-watch flow. A tap only sends CreateCustomWatch through onAction;
 * it doesn't call onEnterCustomWatch itself.
 */
@Composable
private fun CustomWatchCard(onClick: () -> Unit) {
    val translations = LocalTranslations.current
    val spacing = LocalDimens.current
    OutlinedCard(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(spacing.medium),
    ) {
        Column(
            modifier = Modifier.padding(spacing.medium),
            verticalArrangement = Arrangement.spacedBy(spacing.small),
        ) {
            Text(
                text = translations.translate("private-seller.add-funnel.search.custom-watch.card-headline"),
                style = LocalTypography.current.mdBold,
            )
            Text(text = translations.translate("private-seller.add-funnel.search.custom-watch.card-text"))
        }
    }
}
