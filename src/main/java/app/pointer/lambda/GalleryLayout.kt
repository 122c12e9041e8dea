/*
 * Lays out an image pager and, over it, an optional captcha button with a page indicator, and
 * passes page changes, swipe starts and taps to the constructor callbacks. The pager drives the
 * shared pager state, two effects watch that state and the overlay reads its current page.
 */
package app.pointer.lambda

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.branerix.mobile.model.api.response.ObdaLia
import app.captcha.CaptchaButton
import app.pointer.lambda.ImageGallery.IMAGE_HEIGHT
import app.theme.dimensLocal
import app.theme.schemeLocal
import app.ui.components.divider

@OptIn(ExperimentalFoundationApi::class)
class GalleryLayout(
    private val imageList: List<ObdaLia.Image>,
    private val pagerState: PagerState,
    private val onImageChange: (Int) -> Unit,
    private val onSwipe: () -> Unit,
    private val onImageClick: () -> Unit,
    private val onCaptchaClick: (url: String) -> Unit,
) {

    /**
     * Declared on BoxWithConstraintsScope so the overlay can align itself within the parent box.
     */
    @Composable
    fun BoxWithConstraintsScope.Content() {
        // With an empty list nothing is drawn and no callback fires.
        if (imageList.isNotEmpty()) {
            // Reports every page change to the caller.
            LaunchedEffect(pagerState) {
                // snapshotFlow also emits the starting page, so onImageChange gets, for example, 0
                // before any swipe.
                snapshotFlow { pagerState.currentPage }.collect {
                    onImageChange(it)
                }
            }

            // Reports each swipe to the caller once, when scrolling starts.
            LaunchedEffect(pagerState) {
                snapshotFlow { pagerState.isScrollInProgress }.collect {
                    // The false emitted at first and after each scroll ends is ignored.
                    if (it) onSwipe()
                }
            }

            // A tap anywhere on the pager calls onImageClick.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(schemeLocal.current.background, RectangleShape)
                    .clickable { onImageClick() },
                userScrollEnabled = true
            ) { page ->
                GalleryPageImage(images = imageList)(page)
            }

            // Overlay above the image with the captcha button and the page indicator.
            Box(
                modifier = Modifier
                    .height(IMAGE_HEIGHT.dp)
                    .align(Alignment.TopCenter)
                    .padding(dimensLocal.current.spacing)
            ) {
                // The overlay is as tall as the image and aligned to the top, so this row lies
                // along the image's bottom edge.
                Row(
                    modifier = Modifier.align(Alignment.BottomEnd),
                    horizontalArrangement = Arrangement.spacedBy(dimensLocal.current.spacing),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Spacer(Modifier.width(dimensLocal.current.spacerWidth))
                    // Reading currentPage recomposes the overlay on each page change, which keeps
                    // the button tied to the visible image.
                    val captchaUrl = imageList[pagerState.currentPage].captchaUrl
                    // Images without a captcha url show only the indicator.
                    if (captchaUrl != null) {
                        CaptchaButton(onClick = { onCaptchaClick(captchaUrl) })
                    }
                    // For the third of five images the indicator gets 5 and 2.
                    divider(pageCount = imageList.size, page = pagerState.currentPage)
                }
            }
        }
    }
}
