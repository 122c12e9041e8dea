/*
 * Supplies lazy list and grid builders that turn sort criteria, explore items and search results
 * into rows, one item per model element in list order. Sort rows take their labels from the
 * current translations and report the tapped criterion. Explore rows decide their own divider by
 * looking at the element that follows. Search rows pick a layout by result type and put a divider
 * under every row except the no-results message.
 */
package account.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import localization.LocalTranslations
import app.theme2.C24Themes
import app.theme2.SpacingLocal
import app.theme2.TypographyLocal
import app.ui.common.C24Divider
import app.ui.helpers.SelectableRow
import app.model.shared.SortCriterion
import com.branerix.mobile.model.api.response.SearchSuggestion
import com.branerix.mobile.model.domain.toDisplayText
import app.result.ExploreItem
import app.result.Header
import explore.ui.ExploreItemRow
import search.model.NoResults
import search.model.PlaceholderResult
import search.model.SearchResultItem
import search.model.SuggestionResult
import search.ui.SuggestionRow
import search.ui.SuggestionsPlaceholder

object ListItemContent {

    /**
     * A row shows as selected only when its criterion equals selected, so a null selected leaves
     * every row unselected.
     */
    fun LazyListScope.sortCriterionItems(
        criteria: List<SortCriterion>,
        selected: SortCriterion?,
        onSelect: (SortCriterion) -> Unit,
    ) {
        items(criteria) { criterion ->
            Row {
                // The when is used as a value and has no else branch, so it must cover every
                // criterion; a new SortCriterion will not compile here until it is given a
                // translation key.
                val label = when (criterion) {
                    SortCriterion.CreationDateDesc ->
                        LocalTranslations.current.translate("watch-collection.overview.sort-criterion.creation-date")
                    SortCriterion.PurchaseDateDesc ->
                        LocalTranslations.current.translate("watch-collection.overview.sort-criterion.purchase-date")
                    SortCriterion.ValueDeltaDesc ->
                        LocalTranslations.current.translate("watch-collection.overview.sort-criterion.value-delta")
                    SortCriterion.ValueDesc ->
                        LocalTranslations.current.translate("watch-collection.overview.sort-criterion.value")
                    SortCriterion.AlphaNumericAsc ->
                        LocalTranslations.current.translate("watch-collection.overview.sort-criterion.alphanumeric")
                }
                SelectableRow(
                    text = label,
                    selected = criterion == selected,
                    onClick = remember(onSelect, criterion) { { onSelect(criterion) } },
                )
            }
        }
    }

    fun LazyGridScope.exploreItems(
        items: List<ExploreItem>,
        onEvent: (ExploreItem) -> Unit,
    ) {
        // For [Header, A, B, Header, C], A gets a divider, B does not because a Header follows,
        // and C does not because getOrNull returns null past the end.
        itemsIndexed(items) { index, item ->
            val next = items.getOrNull(index + 1)
            // A divider follows unless this is the last item or a header comes next
            ExploreItemRow(item, next !is Header && next != null, onEvent)
        }
    }

    /**
     * query is used only by suggestion rows, and onSuggestionClick receives the suggestion of the
     * tapped row.
     */
    fun LazyListScope.searchResultItems(
        results: List<SearchResultItem>,
        query: String,
        onSuggestionClick: (SearchSuggestion) -> Unit,
    ) {
        items(results) { result ->
            Column {
                // NoResults shows the zero-results header centred in the secondary text colour,
                // with 0 passed to toDisplayText as the count; result types not matched below draw
                // nothing but still get a divider.
                when (result) {
                    is NoResults -> Text(
                        text = LocalTranslations.current.translate("search.header.results.zero").toDisplayText(0),
                        modifier = Modifier
                            .padding(vertical = SpacingLocal.current.itemVertical)
                            .fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        style = TypographyLocal.current.body.copy(color = C24Themes.schemeLocal.current.secondaryText),
                    )
                    is SuggestionResult -> SuggestionRow(query, result.suggestion, onSuggestionClick)
                    is PlaceholderResult -> SuggestionsPlaceholder()
                    else -> {}
                }
                // Every result other than NoResults gets a full-width divider beneath it, so
                // suggestions and placeholders are separated row by row.
                if (result != NoResults) {
                    C24Divider(modifier = Modifier.fillMaxWidth())
                }
            }
        }
    }
}
