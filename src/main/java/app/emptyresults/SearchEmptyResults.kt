package app.emptyresults

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.branerix.mobile.model.api.shared.Watch
import localization.LocalTranslations

/**
 * The body of a search that found nothing: the no-results line, the did-you-mean text (a tap
 * searches it), the way to the filters, and the watches of [items] in a row (a tap opens one by its
 * id, its heart toggles it as a favourite; [selectedIds] are the favourites). [enabled] and
 * [onItemClick] are the banner's, which the built screens do not offer.
 */
@Composable
fun SearchEmptyResults(
    didYouMean: String,
    items: List<*>,
    selectedIds: Set<*>,
    enabled: Boolean,
    paddingValues: PaddingValues,
    onFreeBannerClick: () -> Unit,
    onItemClick: () -> Unit,
    onCarouselItemClick: (Any?) -> Unit,
    onFavoriteClick: (Any?) -> Unit,
    onFilterClick: () -> Unit,
) {
    Column(
        Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(LocalTranslations.current.translate("search.header.results.zero"), textAlign = TextAlign.Center)
        if (didYouMean.isNotEmpty()) {
            TextButton(onClick = onFreeBannerClick) { Text(didYouMean) }
        }
        TextButton(onClick = onFilterClick) { Text(LocalTranslations.current.translate("searchFilterView.title")) }
        LazyRow {
            items(items.filterIsInstance<Watch>()) { watch ->
                Column(
                    Modifier
                        .width(140.dp)
                        .clickable { onCarouselItemClick(watch.id) },
                ) {
                    Text(watch.title, maxLines = 2)
                    IconButton(onClick = { onFavoriteClick(watch.id) }) {
                        Icon(if (watch.id in selectedIds) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder, contentDescription = null)
                    }
                }
            }
        }
    }
}
