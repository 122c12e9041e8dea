/*
 * Draws the notification inbox for three kinds of NotificationState: content, error, and any other
 * state, which shows a loading spinner. Content with an empty list shows the empty-inbox text
 * instead of a list. Each row reports taps outward: a tap on the row calls onProductClick, and a
 * tap on its call-to-action button calls onButtonClick, both with the item. The view keeps no
 * state, and nothing here marks an item as read.
 */
package com.branerix.mobile.feature.mychrono.notificationinbox

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Badge
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.dp
import app.notifications.ContentState
import app.notifications.ErrorState
import app.notifications.NotificationState
import coil.compose.AsyncImage
import com.branerix.mobile.model.api.response.NotificationInboxItemDto
import com.branerix.mobile.model.domain.Translations

/**
 * The notification inbox: a spinner while loading, the error's messages, or the notifications, the
 * unread ones marked and in bold.
 */
@Composable
fun NotificationListView(
    translations: Translations,
    viewState: NotificationState,
    onButtonClick: (NotificationInboxItemDto) -> Unit,
    onProductClick: (NotificationInboxItemDto) -> Unit,
) {
    // Any state that is neither ContentState nor ErrorState falls to the else branch and shows the
    // spinner.
    when (viewState) {
        is ContentState -> if (viewState.notifications.isEmpty()) {
            Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
                Text(translations.translate("notification-inbox.empty"), style = MaterialTheme.typography.bodyMedium)
            }
        } else {
            LazyColumn(Modifier.fillMaxSize()) {
                // Rows are keyed by id so they keep their identity when the list changes. Ids must
                // be unique within the list, as lazy list keys require.
                items(viewState.notifications, key = { it.id }) { item ->
                    NotificationItem(item, onButtonClick, onProductClick)
                    HorizontalDivider()
                }
            }
        }
        is ErrorState -> Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Only the error's global messages are shown, each parsed from HTML and drawn in the
            // error colour. An error with no global messages leaves the area blank.
            viewState.errorData.global.forEach { Text(AnnotatedString.fromHtml(it.htmlText.html), color = MaterialTheme.colorScheme.error) }
        }
        else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}

@Composable
private fun NotificationItem(
    item: NotificationInboxItemDto,
    onButtonClick: (NotificationInboxItemDto) -> Unit,
    onProductClick: (NotificationInboxItemDto) -> Unit,
) {
    // The whole row is clickable and calls onProductClick. The button inside handles its own click
    // and calls onButtonClick instead.
    Row(
        modifier = Modifier.fillMaxWidth().clickable { onProductClick(item) }.padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Without an image URL the image slot is left out, and the text column starts at the row's
        // left padding.
        item.imageUrl?.let { AsyncImage(model = it, contentDescription = null, modifier = Modifier.size(64.dp)) }
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // Unread state shows twice: here as a bold headline, and as a dot badge at the end of
            // the row.
            val weight = if (item.unread) FontWeight.Bold else FontWeight.Normal
            Text(item.headline, style = MaterialTheme.typography.titleSmall, fontWeight = weight)
            Text(item.content, style = MaterialTheme.typography.bodyMedium)
            Text(item.footer, style = MaterialTheme.typography.bodySmall)
            // Only items that carry a call to action get the button.
            item.cta?.let { cta ->
                OutlinedButton(onClick = { onButtonClick(item) }) { Text(cta.text) }
            }
        }
        if (item.unread) Badge()
    }
}
