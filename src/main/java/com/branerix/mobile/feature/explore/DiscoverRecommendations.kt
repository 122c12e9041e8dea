/*
 * Shows the discover view model's pending recommendations as a horizontal lazy row of fixed-width
 * cards, each with an image, a title and an optional price. A tapped card reports its watch's id
 * upward with a null hot label.
 */
package com.branerix.mobile.feature.explore

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.discover.DiscoverViewModel
import coil.compose.AsyncImage

/**
 * The recommended watches as a row of cards; nothing shows while none are loaded. A tap opens the
 * watch, without a hot label.
 */
@Composable
fun DiscoverRecommendations(
    viewModel: DiscoverViewModel,
    onShowWatch: (watchId: Long, hotLabel: String?) -> Unit,
) {
    val watches by viewModel.pendingRecommendations.collectAsState()
    // A null list is treated as empty, and an empty list returns before the LazyRow, so no blank
    // row takes up space.
    val recommendations = watches.orEmpty()
    if (recommendations.isEmpty()) return
    LazyRow(contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp)) {
        // Items are keyed by watch id so each card keeps its state and position when the list
        // changes; ids must be unique, because LazyRow throws on duplicate keys.
        items(recommendations, key = { it.id }) { watch ->
            Column(
                modifier = Modifier
                    .width(140.dp)
                    .padding(end = 8.dp)
                    .clickable { onShowWatch(watch.id, null) },
            ) {
                AsyncImage(model = watch.imageUrl200, contentDescription = watch.title)
                Text(text = watch.title, maxLines = 2, overflow = TextOverflow.Ellipsis)
                // The price line is composed only when a price is present.
                watch.price?.let { Text(text = it, maxLines = 1) }
            }
        }
    }
}
