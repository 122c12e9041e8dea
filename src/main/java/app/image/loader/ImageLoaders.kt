package app.image.loader

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** Images loaded from a model (a uri, a url) by the app's image loader. */
object ImageLoaders {
    /**
     * Loads [model] into an image at [contentScale]; [contentDescription] describes it. The fourth
     * argument is a slot whose bit in [defaults] is always set, so it is not read.
     */
    @JvmStatic
    fun loadImage(
        model: Any?,
        contentDescription: String?,
        modifier: Modifier,
        unused: Any?,
        contentScale: ContentScale,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val scale = if (defaults and 64 != 0) ContentScale.Fit else contentScale
        val content: @Composable () -> Unit = { AsyncImage(model, contentDescription, modifier, contentScale = scale) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer?, Int) -> Unit)(composer, 0)
    }
}
