/*
 * Lays out an empty-list placeholder as one centered column of image, title, description and an
 * optional button, filling the page inside a 24dp inset.
 */
package app.filter

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * The empty state of a list: [image] over [title] and [description], in the middle of the page, and [button]
 * below them when there is one.
 */
@Composable
fun renderEmptyState(image: Painter, title: String, description: String, button: (@Composable () -> Unit)?) {
    // spacedBy with CenterVertically puts 12dp between children and centers the group as a whole,
    // so the stack stays centered whether or not a button is present.
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null content description makes screen readers skip the image, leaving the title to
        // carry the meaning.
        Image(painter = image, contentDescription = null)
        Text(title, style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
        Text(description, style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
        // A null button adds no child, so no extra 12dp gap appears below the description.
        button?.invoke()
    }
}
