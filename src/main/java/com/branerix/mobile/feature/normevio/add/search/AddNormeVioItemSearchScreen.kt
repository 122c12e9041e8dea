/*
 * Shows the catalogue search as one lazy list built from the view model's ui state. The list holds
 * the search field, a progress row while loading, the global errors, one row per product and the
 * custom-watch card at the end. Typing goes to updateSearchString, and the keyboard's search
 * action goes to updateSearchTrigger. A product tap sends its id up through onWatchItemClick, and
 * the card calls onCreateCustomWatchEntryClick.
 */
package com.branerix.mobile.feature.normevio.add.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.normevio.search.AddNormeVioItemSearchViewModel
import com.branerix.mobile.model.domain.catalogSearchCustomWatchCardBody
import com.branerix.mobile.model.domain.catalogSearchCustomWatchNoResultsTitle
import com.branerix.mobile.model.domain.catalogSearchCustomWatchTitle
import images.RemoteImage
import localization.LocalTranslations

/**
 * The catalogue search of the add flow: the search field, the watches found (a tap picks one),
 * and the card that enters a watch that is not in the catalogue.
 */
@Composable
fun AddNormeVioItemSearchScreen(
    viewModel: AddNormeVioItemSearchViewModel,
    onWatchItemClick: (Long) -> Unit,
    onCreateCustomWatchEntryClick: () -> Unit,
) {
    // Collecting the state recomposes the screen on every emission, so every section below follows
    // the latest search.
    val state by viewModel.uiState.collectAsState()
    val translations = LocalTranslations.current
    // The field, loader, errors, results and card share one LazyColumn, so they scroll together.
    LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = androidx.compose.foundation.layout.PaddingValues(16.dp)) {
        item {
            // The field shows state.searchString, not local text, so each keystroke goes through
            // the view model. The search key only fires the trigger and does not change the text.
            OutlinedTextField(
                value = state.searchString,
                onValueChange = viewModel::updateSearchString,
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { viewModel.updateSearchTrigger() }),
                modifier = Modifier.fillMaxWidth(),
            )
        }
        // The loader is an extra row, not a replacement: errors and results are still drawn below
        // it.
        if (state.isLoading) {
            item {
                Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            }
        }
        // Only the global messages are shown here, one red text each; with no error, no rows are
        // added.
        state.error?.let { error ->
            items(error.global) { Text(it.htmlText.html, color = MaterialTheme.colorScheme.error) }
        }
        // A product without a productId is still listed, but its row is disabled, so
        // onWatchItemClick only ever receives a non-null id.
        items(state.products) { product ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(enabled = product.productId != null) { product.productId?.let(onWatchItemClick) }
                    .padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A missing image leaves no placeholder, and a missing brand, model or reference
                // drops only that line.
                product.imageUri?.let {
                    RemoteImage(it, contentDescription = product.model, modifier = Modifier.size(56.dp), contentScale = ContentScale.Crop)
                }
                Column {
                    product.brand?.let { Text(it, style = MaterialTheme.typography.labelLarge) }
                    product.model?.let { Text(it, style = MaterialTheme.typography.bodyLarge) }
                    product.referenceNumber?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                }
            }
            HorizontalDivider()
        }
        item {
            Card(modifier = Modifier.fillMaxWidth().padding(top = 16.dp).clickable(onClick = onCreateCustomWatchEntryClick)) {
                Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    // Example: a non-blank search, loading finished, zero products gives noResults
                    // true and the no-results title. A blank field or a running search keeps the
                    // normal title.
                    val noResults = !state.isLoading && state.searchString.isNotBlank() && state.products.isEmpty()
                    Text(
                        if (noResults) translations.catalogSearchCustomWatchNoResultsTitle() else translations.catalogSearchCustomWatchTitle(),
                        style = MaterialTheme.typography.titleMedium,
                    )
                    Text(translations.catalogSearchCustomWatchCardBody(), style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
    }
}
