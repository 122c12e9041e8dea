/*
 * Renders the seller's rating from a view state that is the seller itself, so no loading or error
 * case is handled here. Each score is optional, and the whole rating block is skipped when the
 * seller has no rating. The link to all ratings goes out as a feed action.
 */
package com.branerix.mobile.feature.seller.review

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.feed.action.FeedAction
import app.feed.action.MoreRatingsClick
import localization.LocalTranslations

/**
 * The seller's customer rating: the overall score, the scores for delivery, description and
 * communication, and the link to all of the seller's ratings.
 */
@Composable
fun SellerReviewScreen(viewModel: SellerReviewViewModel, onAction: (FeedAction) -> Unit) {
    // The view state is the seller model directly.
    val dealer by viewModel.viewState.collectAsState()
    val translations = LocalTranslations.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Falls back to the company name, then to an empty string.
        Text(text = dealer.name ?: dealer.companyName.orEmpty(), style = MaterialTheme.typography.titleLarge)
        // The overall value sits above the category rows and is shown only when present.
        dealer.rating?.let { rating ->
            rating.value?.let { Text(text = it.toString(), style = MaterialTheme.typography.headlineMedium) }
            // A category without a score has no row.
            listOf(
                "ratingDetails.delivery.title" to rating.deliveryRating,
                "ratingDetails.description.title" to rating.articleRating,
                "ratingDetails.communication.title" to rating.communicationRating,
            ).forEach { (key, score) ->
                if (score != null) {
                    // The label sits on the left and the score on the right.
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                        Text(text = translations.translate(key))
                        Text(text = score.toString(), style = MaterialTheme.typography.titleSmall)
                    }
                }
            }
        }
        // The link appears only when the seller carries a ratings URI, which is sent out inside
        // MoreRatingsClick.
        dealer.ratingsUri?.let { uri ->
            TextButton(onClick = { onAction(MoreRatingsClick(uri)) }) {
                Text(translations.translate("details.seller.all.ratings"))
            }
        }
    }
}
