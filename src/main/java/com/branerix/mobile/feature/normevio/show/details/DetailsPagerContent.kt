/*
 * Draws one page of the details pager in Compose, either a whole watch page or a single image of a
 * watch. For a loaded item, the outer kind builds an inner vertical pager whose page lambda
 * creates another instance with kind 0 and that item state, so one class renders both levels.
 * Events from both levels go out through the same onAction callback.
 */
package com.branerix.mobile.feature.normevio.show.details

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.branerix.mobile.model.domain.ImageType
import components.PainterImage
import dimens.PlaceholderBottomPadding
import gallery.ImageClickAction
import imageloading.RemoteImage
import modifiers.relativeOffset
import scroll.ScrollIndicator
import scroll.scrollIndicatorColors
import theme.LocalAppColors
import theme.LocalSpacing
import theme.imageContainer
import theme.isDarkTheme
import app.watch.action.ErrorItemState
import watchstate.LoadedDetailsContent
import app.watch.action.LoadedItemState
import app.watch.action.LoadingItemState
import app.watch.action.NormeVioItemData as WatchDetails

// kind 0: one image page of a watch; any other kind: one watch page holding its vertical image pager
class DetailsPagerContent(val kind: Int, val state: Any, val onAction: (Any) -> Unit) {

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(scope: PagerScope, page: Int) {
        // The state type depends on kind: kind 0 needs a LoadedItemState, other kinds a
        // LoadedDetailsContent; a mismatch throws at the cast.
        when (kind) {
            0 -> {
                val itemState = state as LoadedItemState
                // The page index must fall within the image list; the inner pager keeps it there
                // by using the image count as its page count.
                val imageItem = (itemState.data as WatchDetails).images[page]
                // The page index goes to ImageClickAction so that the click event can tell which
                // image was tapped.
                Box(Modifier.fillMaxSize().clickable(onClick = ImageClickAction(onAction, itemState, page))) {
                    RemoteImage(imageItem.source, null, Modifier.fillMaxSize(), type = ImageType.Placeholder)
                    Box(
                        Modifier.fillMaxSize()
                            .background(LocalAppColors.current.imageOverlay.copy(alpha = 0.03f), RectangleShape)
                    )
                }
            }
            else -> {
                val content = state as LoadedDetailsContent
                // Keyed on the item itself, so the remembered value is replaced when the item at
                // this page changes.
                val pageState = remember(content.items[page]) { content.items[page] }
                Box(Modifier.fillMaxWidth().wrapContentHeight()) {
                    Box(Modifier.imageContainer().aspectRatio(1f).align(Alignment.Center)) {
                        when (pageState) {
                            is ErrorItemState, LoadingItemState -> {
                                Box(Modifier.fillMaxSize())
                            }
                            is LoadedItemState -> {
                                @Suppress("UNCHECKED_CAST")
                                val pagerState = rememberPagerState(pageCount = ItemStateLookup(pageState, 1) as () -> Int)
                                val details = pageState.data as WatchDetails
                                if (details.images.isEmpty()) {
                                    // With no images, a 250 dp placeholder anchored at the bottom
                                    // centre is drawn instead of a pager, using one drawable in
                                    // dark theme and another in light theme.
                                    val modifier = Modifier.relativeOffset(0.3f)
                                        .padding(bottom = PlaceholderBottomPadding)
                                        .align(Alignment.BottomCenter)
                                        .size(250.dp)
                                    val painter = if (isDarkTheme()) painterResource(2131231480) else painterResource(2131231479)
                                    PainterImage(painter, modifier)
                                } else {
                                    VerticalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { imagePage ->
                                        DetailsPagerContent(0, pageState, onAction)(this, imagePage)
                                    }
                                    // The indicator is drawn only for two or more images; a single
                                    // image gets no scroll hint.
                                    if (details.images.size > 1) {
                                        ScrollIndicator(
                                            pagerState,
                                            Orientation.Vertical,
                                            Modifier.align(Alignment.CenterEnd).padding(LocalSpacing.current.medium),
                                            colors = scrollIndicatorColors()
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
