/*
 * Draws one gallery page: the image at the given index, square and IMAGE_HEIGHT dp tall, centred
 * across the full width and cropped to fill.
 */
package app.pointer.lambda

import android.net.Uri
import com.branerix.mobile.model.api.response.ObdaLia
import com.branerix.mobile.model.domain.ImageFallback
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.image.showImage
import app.pointer.lambda.ImageGallery.IMAGE_HEIGHT

class GalleryPageImage(
    private val images: List<ObdaLia.Image>
) {

    @Composable
    operator fun invoke(page: Int) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // The page index comes from the pager and indexes images directly.
            val url = images[page].url
            // A null url becomes Uri.EMPTY, so showImage still receives a Uri and has
            // ImageFallback.Placeholder as its placeholder.
            val uri = url?.let { Uri.parse(it) } ?: Uri.EMPTY
            // ContentScale.Crop fills the square and cuts off whatever overflows it.
            showImage(
                modifier = Modifier
                    .height(IMAGE_HEIGHT.dp)
                    .aspectRatio(1f, false),
                uri = uri,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                placeholder = ImageFallback.Placeholder
            )
        }
    }
}
