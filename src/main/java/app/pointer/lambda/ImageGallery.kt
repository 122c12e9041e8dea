/*
 * Hosts the gallery in a BoxWithConstraints, builds a GalleryLayout from its arguments and draws
 * that layout's Content in the box scope.
 */
package app.pointer.lambda

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import com.branerix.mobile.model.api.response.ObdaLia

object ImageGallery {

    /**
     * Height in dp shared by each page image and the overlay, so the overlay lines up with the
     * image.
     */
    val IMAGE_HEIGHT = 470f

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun showGallery(
        pagerState: PagerState,
        imageList: List<ObdaLia.Image>,
        onImageClick: () -> Unit,
        onImageChange: (Int) -> Unit,
        onCaptchaClick: (url: String) -> Unit,
        onSwipe: () -> Unit
    ) {
        BoxWithConstraints {
            // with makes Content, an extension on the box scope, callable here.
            with(
                GalleryLayout(
                    imageList = imageList,
                    pagerState = pagerState,
                    onImageChange = onImageChange,
                    onSwipe = onSwipe,
                    onImageClick = onImageClick,
                    onCaptchaClick = onCaptchaClick
                )
            ) {
                Content()
            }
        }
    }
}
