package image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** The image at [url], loaded by the app's image loader; [placeholder] shows while it loads. */
@Composable
fun RemoteImage(
    url: String,
    contentDescription: String?,
    modifier: Modifier,
    placeholder: Painter?,
    contentScale: ContentScale,
) {
    AsyncImage(model = url, contentDescription = contentDescription, modifier = modifier, placeholder = placeholder, contentScale = contentScale)
}
