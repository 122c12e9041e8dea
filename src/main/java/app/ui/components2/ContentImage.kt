package app.ui.components2

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/** An image of [painter], described by [contentDescription] for accessibility. */
@Composable
fun contentImage(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier) {
    Image(painter = painter, contentDescription = contentDescription, modifier = modifier)
}
