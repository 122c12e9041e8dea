/*
 * Renders the search suggestion list lazily and draws each entry by its type: the two header
 * objects as section titles, and recent or popular search entries as tappable text rows. Entries
 * of any other type emit nothing.
 */
package suggestions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.search4.PopularSearch
import app.search4.RecentSearch
import app.search3.text
import localization.LocalTranslations
import search.LastSearches
import search.PopularSearches

/**
 * The search field's home: the recent searches under their header, which offers clearing them, and
 * the popular searches under theirs. A tap hands the row (or the recent header) to onClick.
 */
@Composable
fun renderSuggestions(
    suggestions: List<Any>,
    onClick: (Any) -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyColumn(modifier) {
        // Headers and entries share one flat list, so each section starts wherever the caller
        // places its header object.
        items(suggestions) { row ->
            when (row) {
                // The recent header hands itself to onClick from its clear button, so the caller
                // recognizes a clear request by the row being LastSearches.
                LastSearches -> Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(LocalTranslations.current.translate("global.lastSearches"))
                    TextButton(onClick = { onClick(row) }) {
                        Text(LocalTranslations.current.translate("search.history.clear"))
                    }
                }

                // The popular header has no action and takes no taps.
                PopularSearches -> Text(
                    LocalTranslations.current.translate("search.popularSearches"),
                    Modifier.padding(16.dp),
                )

                is RecentSearch -> SuggestionRow(row.item.text) { onClick(row) }
                is PopularSearch -> SuggestionRow(row.item.text) { onClick(row) }
            }
        }
    }
}

/**
 * Each recent or popular entry becomes one full-width text row that reports the tap through the
 * given lambda.
 */
@Composable
private fun SuggestionRow(text: String, onClick: () -> Unit) {
    // clickable comes before padding, so the whole padded row reacts to taps, not only the text.
    Text(
        text,
        Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(16.dp),
    )
}
