/*
 * Draws the image area of an ObdaLia detail: when expanded it shows a placeholder box, otherwise a
 * pager over the details' images. The gallery keeps the pager on the page given by imageIndex and
 * passes user actions out through the callbacks it gives ImagePager.
 */
package app.detail

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.pager.ImagePager
import app.pager.PagerImageSize
import app.ui5.ScreenComponents
import com.branerix.mobile.model.api.response.ObdaLia

object ObdaLiaComposables {
    @Composable
    fun ObdaLiaContent(details: ObdaLia, imageIndex: Int, expanded: Boolean = false, onExpand: (() -> Unit)?, onImageChange: (Int) -> Unit, onCaptchaClick: (Int) -> Unit, onRetry: (() -> Unit)?) {
        // When expanded, the gallery is not drawn and the images and callbacks go unused.
        if (expanded) {
            EmptyImage()
        } else {
            val images = details.images
            ImageGallery(images, imageIndex, onExpand, onImageChange, onCaptchaClick, onRetry)
        }
    }

    @Composable
    fun ImageGallery(images: List<*>?, imageIndex: Int, onExpand: (() -> Unit)?, onImageChange: (Int) -> Unit, onCaptchaClick: (Int) -> Unit, onRetry: (() -> Unit)?) {
        // A null list gives zero pages, so the pager state exists even when nothing is drawn.
        val pagerState = rememberPagerState(pageCount = { images?.size ?: 0 })
        // Keyed on imageIndex: each new index restarts the effect, which scrolls only if the pager
        // is elsewhere, e.g. index 2 while page 0 shows jumps to page 2.
        LaunchedEffect(imageIndex, block = ItemIndexCheckCoroutine(imageIndex, pagerState))
        if (images != null) {
            ImagePager(pagerState, images, onExpand, onImageChange, onCaptchaClick, onRetry)
        }
    }

    @Composable
    fun EmptyImage() {
        // A box fills the available space, with an empty square image at the pager image size
        // centred in it.
        Box(modifier = ScreenComponents.placeholder(Modifier.fillMaxSize(), true), contentAlignment = Alignment.Center) {
            ScreenComponents.showImage(Uri.EMPTY, null, Modifier.size(PagerImageSize).aspectRatio(1.0f, false), contentScale = ContentScale.Crop)
        }
    }
}
