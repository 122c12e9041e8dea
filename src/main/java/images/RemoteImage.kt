package images

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** The image at [uri], loaded by the app's image loader. */
@Composable
fun RemoteImage(
    uri: Uri,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
) {
    AsyncImage(model = uri, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale)
}
