package com.branerix.mobile.feature.explore

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.discover.DiscoverViewModel
import app.ui.compose6.HtmlText

/**
 * The hint that the home endpoint sends for the catalog; nothing shows while it sends none.
 */
@Composable
fun HintForCatalog(viewModel: DiscoverViewModel) {
    val hint by viewModel.catalogHint.collectAsState()
    val current = hint ?: return
    HtmlText(
        htmlText = current.content,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
    )
}

/**
 * Tells that the personal feed is ready, once the home endpoint says so and until the hint is
 * confirmed; its button confirms it and opens the feed.
 */
@Composable
fun FeedReadyHint(viewModel: DiscoverViewModel) {
    val hint by viewModel.feedReadyHint.collectAsState()
    val show by viewModel.showFeedReadyHint.collectAsState()
    val current = hint ?: return
    if (!show) return
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
    ) {
        Text(text = current.title, fontWeight = FontWeight.Bold)
        Text(text = current.text)
        TextButton(onClick = { viewModel.confirmFeedReadyHint() }) {
            Text(text = current.buttonText)
        }
    }
}
