package com.branerix.mobile.feature.explore.youtube

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.theme2.SpacingLocal
import app.ui.compose6.HtmlText
import com.branerix.mobile.model.domain.ErrorData
import localization.LocalTranslations
import theme.LocalWindowSizeClass

/** A video entry of the videos list. */
typealias YoutubeItem = YouTubeVideoContent

/** Whether the screen is wider than a phone's, so lists are laid out as wrapping grids. */
@Composable
fun TabletDevice(): Boolean = LocalWindowSizeClass.current.widthSizeClass != WindowWidthSizeClass.Compact

/** The horizontal padding of the screens' content. */
@Composable
fun standardContentPadding(): PaddingValues = PaddingValues(horizontal = SpacingLocal.current.medium)

/** The items in rows that wrap, each [itemWidth] wide. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun <T> ItemsGrid(items: List<T>, itemWidth: Dp, itemContent: @Composable (T) -> Unit) {
    val spacing = SpacingLocal.current.medium
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalArrangement = Arrangement.spacedBy(spacing),
    ) {
        items.forEach { item ->
            Box(Modifier.width(itemWidth)) { itemContent(item) }
        }
    }
}

/** The items in one row that scrolls sideways, each [itemWidth] wide. */
@Composable
fun <T> ItemsRow(items: List<T>, itemWidth: Dp, itemContent: @Composable (T) -> Unit) {
    val spacing = SpacingLocal.current.medium
    LazyRow(
        contentPadding = standardContentPadding(),
        horizontalArrangement = Arrangement.spacedBy(spacing),
    ) {
        items(items) { item ->
            Box(Modifier.width(itemWidth)) { itemContent(item) }
        }
    }
}

/** The global messages of [errorData], with a button that loads again. */
@Composable
fun ErrorView(errorData: ErrorData, onReload: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(SpacingLocal.current.medium)) {
        errorData.global.forEach { message -> HtmlText(message.htmlText) }
        TextButton(onClick = onReload) {
            Text(LocalTranslations.current.translate("global.retry"))
        }
    }
}
