/*
 * Lays out the seller's details as a scrolling column of rows, each with a tinted icon, a title,
 * an optional subtitle and, for some rows, a text button. Only FeedItemContent items are drawn,
 * and the trailing button appears only when an item also implements ItemWithTrailingAction.
 */
package sellerdetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.feed.action.FeedItemContent
import app.feed.action.ItemWithTrailingAction
import app.feed.action.MerchantAction
import app.seller.SellerDetailsViewState
import theme.LocalColors

/**
 * The seller's details, one row per item of the view state; a row with a trailing action (the
 * offer count) runs it on a tap. Items of other types are not shown.
 */
@Composable
fun SellerDetailsScreen(viewState: SellerDetailsViewState, onAction: (MerchantAction) -> Unit) {
    // The padding comes after verticalScroll, so the 16 dp margin scrolls along with the content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Rows follow the order of sellerDetails; skipped items emit nothing, so they leave no
        // extra gap.
        viewState.sellerDetails.forEach { item ->
            if (item is FeedItemContent) {
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Icon(imageVector = item.icon, contentDescription = null, tint = LocalColors.current.primary)
                    // weight(1f) gives the texts the width between the icon and the button, which
                    // pushes the button to the end.
                    Column(modifier = Modifier.weight(1f).padding(start = 16.dp)) {
                        Text(text = item.title, style = MaterialTheme.typography.titleSmall)
                        item.subtitle?.let { Text(text = it, style = MaterialTheme.typography.bodyMedium) }
                    }
                    if (item is ItemWithTrailingAction) {
                        // The button runs the item's own onTrailingAction and shows its
                        // trailingActionText.
                        TextButton(onClick = item.onTrailingAction) { Text(item.trailingActionText) }
                    }
                }
            }
        }
    }
}
