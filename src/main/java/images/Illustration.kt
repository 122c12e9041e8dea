package images

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp

/** An empty state's picture: [painter] drawn in a square of [size]. */
@Composable
fun Illustration(painter: Painter, contentDescription: String?, size: Dp) {
    Image(painter = painter, contentDescription = contentDescription, modifier = Modifier.size(size))
}
