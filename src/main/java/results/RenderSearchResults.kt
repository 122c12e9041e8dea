/*
 * Renders the search field's rows in one lazy column. When an error is present, its messages and a
 * retry button come first. Each entry of data is then drawn by matching it against the three row
 * kinds of UICapabilityState. The same onClick receives both tapped suggestions and the retry
 * action.
 */
package results

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.shared.SearchType
import app.search3.text
import app.ui.placeholder.loadingPlaceholder
import com.branerix.mobile.model.api.response.Suggestion
import com.branerix.mobile.model.domain.ErrorData
import localization.LocalTranslations
import search.SearchAction
import search.UICapabilityState

/**
 * The rows of a search typed into the search field: placeholders while it loads, the suggested
 * queries (a tap hands the suggestion to onClick), a line when nothing matches; a failed search
 * shows its messages and offers to try again.
 */
@Composable
fun renderSearchResults(
    searchText: String,
    category: SearchType,
    data: List<Any>?,
    error: ErrorData?,
    onClick: (Any) -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyColumn(modifier) {
        // Error rows are added ahead of the data rows, not instead of them, so a failed search can
        // show both together.
        if (error != null) {
            items(error.global) { Text(it.htmlText.value, Modifier.padding(16.dp)) }
            item {
                // The retry tap goes through onClick as SearchAction.Retry, so the caller tells it
                // apart from a tapped Suggestion by its type.
                TextButton(onClick = { onClick(SearchAction.Retry) }) {
                    Text(LocalTranslations.current.translate("global.retry"))
                }
            }
        }
        // Null data counts as no rows. A row that matches no branch below, or a SearchResultItem
        // whose item is not a Suggestion, adds an empty item.
        items(data.orEmpty()) { row ->
            when (row) {
                // Each loading marker in data becomes one placeholder bar 24 dp high.
                UICapabilityState.SearchLoadingItem -> Box(
                    Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                        .height(24.dp)
                        .loadingPlaceholder(true)
                )

                // The zero-results marker shows one translated line, and only where the caller put
                // the marker in data.
                UICapabilityState.NoSearchResultsItem -> Text(
                    LocalTranslations.current.translate("search.header.results.zero"),
                    Modifier.padding(16.dp),
                )

                is UICapabilityState.SearchResultItem -> (row.item as? Suggestion)?.let { suggestion ->
                    Text(
                        suggestion.text,
                        Modifier
                            .fillMaxWidth()
                            .clickable { onClick(suggestion) }
                            .padding(16.dp),
                    )
                }
            }
        }
    }
}
