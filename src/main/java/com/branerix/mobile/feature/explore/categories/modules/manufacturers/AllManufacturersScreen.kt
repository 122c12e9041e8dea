/*
 * A filterable manufacturer list. The text field shows the view model's query and sends each edit
 * to updateFilterQuery, and the list below recomposes from the view model's state flow. A null
 * list shows a spinner; otherwise a lazy column starts with a translated all-manufacturers entry,
 * followed by one row per manufacturer.
 */
package com.branerix.mobile.feature.explore.categories.modules.manufacturers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.manufacturer.ManufacturerViewModel
import app.theme2.LocalDimens
import com.branerix.mobile.model.api.response.SearchManufacturer
import localization.LocalTranslations

/**
 * All manufacturers under a filter field. The first row opens every manufacturer's offers
 * ([onAllManufacturersClick]), each further row one manufacturer ([onManufacturerClick]).
 */
@Composable
fun AllManufacturersScreenContent(
    viewModel: ManufacturerViewModel,
    onManufacturerClick: (SearchManufacturer) -> Unit,
    onAllManufacturersClick: () -> Unit,
) {
    val manufacturers by viewModel.state.collectAsState()
    val query by viewModel.query.collectAsState()
    val dimens = LocalDimens.current
    Column(Modifier.fillMaxSize()) {
        // The field is controlled: its text comes back from the query flow, so typing only appears
        // once the view model updates query.
        OutlinedTextField(
            value = query,
            onValueChange = viewModel::updateFilterQuery,
            leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().padding(dimens.medium),
        )
        // The list is copied to a local so the null check smart-casts it for items; an empty list
        // still shows the all-manufacturers row.
        val list = manufacturers
        if (list == null) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        } else {
            LazyColumn(Modifier.fillMaxSize()) {
                item {
                    ManufacturerRow(LocalTranslations.current.translate("all.manufacturer"), onAllManufacturersClick)
                }
                // Rows are keyed by manufacturer id, so ids must be unique within the list.
                items(list, key = { it.id }) { manufacturer ->
                    ManufacturerRow(manufacturer.name) { onManufacturerClick(manufacturer) }
                }
            }
        }
    }
}

/**
 * Each row draws its own divider beneath it, the all-manufacturers row included.
 */
@Composable
private fun ManufacturerRow(name: String, onClick: () -> Unit) {
    Text(
        text = name,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(LocalDimens.current.medium),
    )
    HorizontalDivider()
}
