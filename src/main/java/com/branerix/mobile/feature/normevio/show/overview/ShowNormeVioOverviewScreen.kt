/*
 * Collects three state flows of the view model and draws one branch per screen state: the charts
 * state chooses the branch, the selected category chooses the list and the tab, and the collection
 * state carries the chart. Every user action becomes an action object passed to one remembered
 * handler. That handler is built from the controller's add, open-details and login callbacks. The
 * chart's range row has its own remembered callback. Both are kept across recompositions and are
 * rebuilt only when the view model changes.
 */
package com.branerix.mobile.feature.normevio.show.overview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.actions2.DispatchLambda
import app.ui.compose6.NormeVioEmptyState
import app.lifecycle.SwitchLambda
import app.messenger.contracts.AddWatch
import app.messenger.contracts.CategoryOverview
import app.messenger.contracts.CollectionType
import app.messenger.contracts.ErrorState
import app.messenger.contracts.ItemsListContent
import app.messenger.contracts.LoginClickAction
import app.messenger.contracts.ListingStateLoading
import app.messenger.contracts.NormeVioItem as AddWatchClickOrigin
import app.messenger.contracts.NormeVioState
import app.messenger.contracts.OverviewScreen
import app.messenger.contracts.OwnedWatchesCard
import app.messenger.contracts.ShowNormeVioOverviewChartTypeData
import app.messenger.contracts.WatchItem
import app.model.shared.ChartType
import app.model.shared.PriceChartDataDto
import app.ui.chart.PriceChartContent
import com.branerix.mobile.model.shared.ChartFilterType
import app.results.DataResult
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
 * with the other watches of the list beside it; with no watch at all it shows the empty state
 * (NormeVioEmptyState). Its actions go to
 * the overview's action handler (DispatchLambda); the owned watches' value opens their estimated worth chart, whose
 * ranges (SwitchLambda) load the chart of the chosen range.
 */
@Composable
fun ShowNormeVioOverviewController.ShowNormeVioOverviewScreen() {
    // Chooses the branch below: loading, the collection, the error, or the else branch for any
    // other state.
    val screenState by viewModel.chartsState.collectAsState()
    // Chooses which of the two lists is shown and which tab is marked selected.
    val selectedType by viewModel.selectedCategory.collectAsState()
    val translations = translations
    // Only an estimated worth request state that is a DataResult draws the chart. Any other state
    // leaves the chart out.
    val chartData by viewModel.collectionStateReadOnly.collectAsState()
    // The handler gets its callbacks in this order: add a watch, the view model, open details, log
    // in, then two state holders that start at null. The open-details callback casts its arguments
    // to Long and List<Long>, and a wrong type throws ClassCastException. The login callback
    // launches a coroutine that adds a watch only when login() returns true.
    val onAction = remember(viewModel) {
        DispatchLambda(
            { origin -> addNormeVioItem(origin as AddWatchClickOrigin) },
            viewModel,
            { id, otherIds -> showController(ShowNormeVioItemDetailsController(id as Long, otherIds as List<Long>), true) },
            { launch { if (login()) addNormeVioItem() } },
            mutableStateOf<Any?>(null),
            mutableStateOf<Any?>(null),
        )
    }
    // Remembered with the same key as the handler. A chosen range reaches it through the chart's
    // callback below.
    val onChartRange = remember(viewModel) { SwitchLambda(viewModel, 0) }

    // Copied into a local so the is checks below can smart cast it, which a delegated property
    // does not allow.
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
                    onClick = { onAction(LoginClickAction) },
                )
            }

        is NormeVioState -> {
            // This when is an expression without else, so it must cover every NormeVioType entry.
            // A new entry has to be added here and in the tab titles.
            val listState = when (selectedType) {
                NormeVioType.Owns -> state.ownedItemsListState
                NormeVioType.Followed -> state.followedItemsListState
            }
            // Any list state that is not ItemsListContent gives an empty list, and elements that
            // are not NormeVioItemDto are dropped. For example, a list still loading shows only
            // the Add row.
            val items = (listState as? ItemsListContent)?.items.orEmpty().filterIsInstance<NormeVioItemDto>()
            // The value line at the top appears only when the owned overview is a CategoryOverview
            // with a value. Tapping it sends OwnedWatchesCard with that overview.
            Column(modifier = Modifier.fillMaxSize()) {
                (state.ownedOverviewState as? CategoryOverview)?.category?.value?.let { value ->
                    Text(
                        "${value.amount.toPlainString()} ${value.currency}",
                        modifier = Modifier.fillMaxWidth().clickable { onAction(OwnedWatchesCard(state.ownedOverviewState)) }.padding(16.dp),
                    )
                }
                (chartData?.estimatedWorthRequestState as? DataResult<*>)?.let { chart ->
                    // The estimated worth's chart of the chosen range over its range row; a range loads its chart.
                    val worth = chart.data as ShowNormeVioOverviewChartTypeData
                    // The cast is unchecked: the map's keys and values are not checked at runtime,
                    // so a wrong element type fails only where the chart reads it.
                    @Suppress("UNCHECKED_CAST")
                    val charts = worth.priceCharts as Map<ChartFilterType, PriceChartDataDto>
                    // Tapping a range calls onChartRange with EstimatedWorth and the chosen
                    // filter.
                    PriceChartContent(Modifier, ChartType.EstimatedWorth, false, null, worth.chartFilters, charts, { onChartRange(ChartType.EstimatedWorth, it) }, Modifier)
                }
                // The tab index and the drawn tabs both follow the order of NormeVioType.entries,
                // so the index matches the tab of the selected type.
                TabRow(selectedTabIndex = NormeVioType.entries.indexOf(selectedType)) {
                    NormeVioType.entries.forEach { type ->
                        Tab(
                            selected = type == selectedType,
                            onClick = {
                                onAction(CollectionType(type))
                                onAction(OverviewScreen(type))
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
                    // Rows are keyed by item id, and LazyColumn requires unique keys. A list
                    // holding the same id twice fails when it is laid out.
                    items(items, key = { it.normeVioItemId }) { item ->
                        OverviewItemRow(item) {
                            // Every id of the list except the tapped one goes along with it. For
                            // example, ids [5, 8, 9] with 8 tapped send WatchItem(8, [5, 9]).
                            val otherIds = items.map { it.normeVioItemId }.filter { it != item.normeVioItemId }
                            onAction(WatchItem(item.normeVioItemId, otherIds))
                        }
                        HorizontalDivider()
                    }
                    // The Add row always comes last, even under an empty list. Its String key
                    // cannot collide with the Long item ids.
                    item(key = "Add") {
                        TextButton(
                            onClick = { onAction(AddWatch(AddWatchClickOrigin.OverviewList)) },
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

        // Both lists loaded empty: the empty state of the collection.
        else ->
            NormeVioEmptyState(Modifier.fillMaxSize(), onClickAction = { onAction(AddWatch(AddWatchClickOrigin.Default)) })
    }
}

/** One watch of a list: its name and, when known, its value. */
@Composable
private fun OverviewItemRow(item: NormeVioItemDto, onClick: () -> Unit) {
    // The whole row is the tap target. A null name is shown as empty text.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        Text(item.name.orEmpty())
        // The second line is drawn only when the item has a value.
        item.value?.let { value -> Text("${value.amount.toPlainString()} ${value.currency}") }
    }
}

/**
 * A centred prompt: headline, description and one button.
 */
@Composable
private fun OverviewEmptyState(headline: String, description: String, buttonText: String, onClick: () -> Unit) {
    // spacedBy with CenterVertically keeps the three children together in the middle of the
    // screen, 16 dp apart.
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
