/*
 * Overlays a teaser's text, and its call to action when there is one, in white at the bottom-left
 * corner of the enclosing box, 16dp in from its edges.
 */
package lorsanex.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.model.shared.ExploreTeaser

/** The teaser's text and its call to action, at the bottom of the teaser's image. */
@Composable
fun BoxScope.TeaserBadge(teaser: ExploreTeaser) {
    Column(
        modifier = Modifier
            .align(Alignment.BottomStart)
            .padding(16.dp),
    ) {
        Text(text = teaser.text, color = Color.White)
        // A null ctaText leaves out the bold second line, so the column then holds only the teaser
        // text.
        teaser.ctaText?.let { Text(text = it, color = Color.White, fontWeight = FontWeight.Bold) }
    }
}
