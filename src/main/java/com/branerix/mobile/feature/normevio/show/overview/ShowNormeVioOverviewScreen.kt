package com.branerix.mobile.feature.normevio.show.overview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.messenger.contracts.ErrorState
import app.messenger.contracts.ItemsListContent
import app.messenger.contracts.ListingStateLoading
import app.messenger.contracts.NormeVioItem as AddWatchClickOrigin
import app.messenger.contracts.NormeVioState
import app.model.shared.NormeVioType
import com.branerix.mobile.feature.normevio.show.details.ShowNormeVioItemDetailsController
import com.branerix.mobile.model.api.response.NormeVioItemDto
import com.branerix.mobile.model.domain.commonAddWatch
import kotlinx.coroutines.launch
import loading.LoadingIndicator
import navigation.showController

/**
 * The collection overview. Logged out it offers the login, after which a watch is added; with
 * content it shows the owned and followed lists under two tabs, each watch opening its details
 * with the other watches of the list beside it; with no watch at all it shows the empty state.
 */
@Composable
fun ShowNormeVioOverviewController.ShowNormeVioOverviewScreen() {
    val screenState by viewModel.chartsState.collectAsState()
    val selectedType by viewModel.selectedCategory.collectAsState()
    val translations = translations

    when (val state = screenState) {
        // The overview is held in this state while no user is logged in.
        ListingStateLoading ->
            if (viewModel.sessionRepository.isLoggedIn()) {
                LoadingIndicator()
            } else {
                OverviewEmptyState(
                    headline = translations.translate("watch-collection.empty-state.headline"),
                    description = translations.translate("watch-collection.empty-state.description"),
                    buttonText = translations.translate("watch-collection.empty-state.logged-out.cta"),
                    onClick = { launch { if (login()) addNormeVioItem() } },
                )
            }

        is NormeVioState -> {
            val listState = when (selectedType) {
                NormeVioType.Owns -> state.ownedItemsListState
                NormeVioType.Followed -> state.followedItemsListState
            }
            val items = (listState as? ItemsListContent)?.items.orEmpty().filterIsInstance<NormeVioItemDto>()
            Column(modifier = Modifier.fillMaxSize()) {
                TabRow(selectedTabIndex = NormeVioType.entries.indexOf(selectedType)) {
                    NormeVioType.entries.forEach { type ->
                        Tab(
                            selected = type == selectedType,
                            onClick = {
                                forceSelectCollectionType(type)
                                viewModel.trackCollectionType(type)
                            },
                            text = {
                                Text(
                                    translations.translate(
                                        when (type) {
                                            NormeVioType.Owns -> "watch-collection.overview.my-watches.headline"
                                            NormeVioType.Followed -> "watch-collection.overview.followed-watches.headline"
                                        }
                                    )
                                )
                            },
                        )
                    }
                }
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    items(items, key = { it.normeVioItemId }) { item ->
                        OverviewItemRow(item) {
                            val otherIds = items.map { it.normeVioItemId }.filter { it != item.normeVioItemId }
                            showController(ShowNormeVioItemDetailsController(item.normeVioItemId, otherIds), true)
                        }
                        HorizontalDivider()
                    }
                    item(key = "Add") {
                        TextButton(
                            onClick = { addNormeVioItem(AddWatchClickOrigin.OverviewList) },
                            modifier = Modifier.fillMaxWidth().padding(16.dp),
                        ) {
                            Text(translations.commonAddWatch())
                        }
                    }
                }
            }
        }

        is ErrorState ->
            Text(
                text = state.error.global.firstOrNull()?.htmlText?.html.orEmpty(),
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                textAlign = TextAlign.Center,
            )

        // Both lists loaded empty.
        else ->
            OverviewEmptyState(
                headline = translations.translate("watch-collection.empty-state.headline"),
                description = translations.translate("watch-collection.empty-state.description"),
                buttonText = translations.commonAddWatch(),
                onClick = { addNormeVioItem() },
            )
    }
}

/** One watch of a list: its name and, when known, its value. */
@Composable
private fun OverviewItemRow(item: NormeVioItemDto, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        Text(item.name.orEmpty())
        item.value?.let { value -> Text("${value.amount.toPlainString()} ${value.currency}") }
    }
}

@Composable
private fun OverviewEmptyState(headline: String, description: String, buttonText: String, onClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(headline, textAlign = TextAlign.Center)
        Text(description, textAlign = TextAlign.Center)
        Button(onClick = onClick) {
            Text(buttonText)
        }
    }
}
