/*
 * Composes the videos tab. VideosTabScreen collects the view model's state and teaser flag and
 * passes them to VideosTabContent inside the shared content container. VideoList lays out items as
 * a grid on tablets and as a row otherwise, and TeaserOrContent draws each cell by item type. A
 * translated title and an error view wrapped in padding complete the set.
 */
package com.branerix.mobile.feature.explore.youtube

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import com.branerix.mobile.model.domain.ErrorData
import containers.PaddedContainer
import app.chrono.ui.collectStateOfFlow
import localization.LocalTranslations
import app.ui.ScreenHelpers.contentContainer
import androidx.compose.material3.Surface
import teasers.HeadlineButton
import theme.LocalColors
import app.theme2.PaletteHolder
import app.theme2.SpacingLocal
import videoitems.YoutubeVideoItem
import app.youtube.model.YouTubeVideo

/**
 * Caps the grid item width on tablets and fixes the row item width on phones.
 */
val DefaultTeaserWidth = 240.dp

@Composable
fun TeaserOrContent(s: ListItemSource, onClick: (YouTubeVideo) -> Unit) {
    // Video items and teasers draw content, while empty items and any other source draw nothing.
    return when (s) {
        is YoutubeItem -> YoutubeVideoItem(s, onClick)
        is YouTubeTeaserContent -> HeadlineButton(s.headline, s.onTeaserClick, s.onTeaserClose)
        is EmptyListItem -> Unit
        else -> Unit
    }
}

@Composable
fun VideosTabScreen(
    viewModel: VideosTabViewModel,
    onVideoClick: (YouTubeVideo) -> Unit,
    onTeaserClick: () -> Unit,
    onTeaserClose: () -> Unit
) {
    val renderModel = collectStateOfFlow(viewModel.state)
    val shouldShowTeaser = collectStateOfFlow(viewModel.shouldShowTeaser())
    // The value VideosTabContent returns is cast to a composable lambda and invoked inside the
    // content frame.
    TabContentFrame {
        (VideosTabContent(renderModel, viewModel, onVideoClick, shouldShowTeaser, onTeaserClick, onTeaserClose) as @Composable () -> Unit)()
    }
}

@Composable
fun VideosTabPreview() {
    // Draws the translated "discover.tab.videos" title in the h3 style, padded with the current
    // spacing values and zero on one side.
    android.support.v4.media.session.q(
        LocalTranslations.current.translate("discover.tab.videos"),
        androidx.compose.foundation.layout.a_2.padding(
            Modifier,
            SpacingLocal.current.medium,
            SpacingLocal.current.large,
            0.dp,
            SpacingLocal.current.medium
        ),
        style = PaletteHolder.palette.current.h3,
    )
}

@Composable
fun VideoList(list: List<ListItemSource>, onClick: (YouTubeVideo) -> Unit) {
    Surface(
        color = LocalColors.current.background
    ) {
        if (TabletDevice()) {
            // The start padding is applied to the box, so its maxWidth already excludes it; only
            // the end padding is subtracted below.
            val horizontalPadding = standardContentPadding()
            BoxWithConstraints(
                Modifier
                    .wrapContentHeight()
                    .padding(start = horizontalPadding.calculateStartPadding(LocalLayoutDirection.current)),
            ) {
                // The item width is the smaller of 240dp and the remaining width, e.g. maxWidth
                // 200dp minus 16dp end padding gives 184dp, while maxWidth 400dp gives 240dp.
                ItemsGrid(
                    items = list,
                    itemWidth = min(DefaultTeaserWidth, maxWidth - horizontalPadding.calculateEndPadding(LocalLayoutDirection.current))
                ) { item ->
                    TeaserOrContent(item, onClick)
                }
            }
        } else {
            // On phones every item keeps the fixed 240dp width in a horizontal row.
            ItemsRow(
                items = list,
                itemWidth = DefaultTeaserWidth
            ) { item ->
                TeaserOrContent(item, onClick)
            }
        }
    }
}

@Composable
fun TabContentFrame(content: @Composable () -> Unit) {
    contentContainer { content() }
}

@Composable
fun TeaserBanner(errorData: ErrorData, onReload: () -> Unit) {
    // Wraps the error view and its reload callback in a padded container.
    PaddedContainer {
        ErrorView(errorData, onReload)
    }
}
