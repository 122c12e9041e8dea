/*
 * Lays out an optional header above a horizontally scrolling row of watch cards, deduplicated by
 * watchId. The row keeps its start and end padding inside the scroll, puts spacers between items
 * and can end with a trailing link. Reaching the end of the row calls onClick, while maxLines
 * switches every card to a placeholder. Selection comes from toggleSelection, and minLines and
 * imageUrl are handed to each WatchCard.
 */
package app.ui.components

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import com.branerix.mobile.model.api.shared.Watch
import headers.SectionHeader
import links.LinkText
import theme.LocalDimensions

@Composable
fun WatchListSection(
    onClick: () -> Unit,
    onSelect: String?,
    updateContent: List<Watch>,
    contentPadding: PaddingValues,
    maxLines: Boolean,
    onDismissRequest: Boolean,
    toggleSelection: Set<String>,
    minLines: (Watch) -> Unit,
    imageUrl: (Watch) -> Unit,
    maxWidth: (() -> Unit)?,
) {
    BoxWithConstraints {
        Column {
            if (onSelect != null) {
                SectionHeader(title = onSelect, loading = maxLines)
            }
            // Card width comes from the width available to BoxWithConstraints, so it follows the
            // parent's constraints.
            val itemWidth = watchCardWidth(this@BoxWithConstraints.maxWidth)
            val scrollState = rememberScrollState()
            // true once the row has been scrolled to its end
            val backgroundColor by remember { derivedStateOf { scrollState.value >= scrollState.maxValue } }

            // This runs once each time the end becomes reached. When
            // content fits without scrolling, maxValue is 0 and it holds after layout.
            LaunchedEffect(backgroundColor) {
                if (backgroundColor) {
                    onClick.invoke()
                }
            }

            // distinctBy keeps the first watch for each watchId, so ids a, b, a render as a, b;
            // the result is recomputed only when updateContent changes.
            val watches = remember(updateContent) { updateContent.distinctBy { it.watchId } }

            // Only vertical padding is applied here. Horizontal padding is added as spacers inside
            // the scroll so it scrolls away with the cards, and IntrinsicSize.Max lets
            // fillMaxHeight stretch every card to the tallest.
            Row(
                modifier = Modifier
                    .padding(
                        top = contentPadding.calculateTopPadding(),
                        bottom = contentPadding.calculateBottomPadding(),
                    )
                    .height(IntrinsicSize.Max)
                    .horizontalScroll(scrollState),
            ) {
                val layoutDirection = LocalLayoutDirection.current
                Spacer(modifier = Modifier.width(contentPadding.calculateStartPadding(layoutDirection)))
                val itemModifier = Modifier.width(itemWidth).fillMaxHeight()
                watches.forEachIndexed { index, watch: Watch ->
                    if (maxLines) {
                        // One placeholder is drawn per distinct watch, so an empty list shows
                        // none.
                        WatchCardPlaceholder(itemModifier)
                    } else {
                        // Cached per item and recomputed when toggleSelection or the watch changes.
                        val isSelected = remember(toggleSelection, watch.watchId) {
                            toggleSelection.contains(watch.watchId)
                        }

                        WatchCard(
                            onDismissRequest,
                            watch,
                            isSelected,
                            minLines,
                            imageUrl,
                            itemModifier,
                        )
                    }
                    // Example: three watches with no maxWidth get two gaps; with maxWidth, a third
                    // gap separates the last card from the link.
                    if (index != watches.lastIndex || maxWidth != null) {
                        Spacer(modifier = Modifier.width(LocalDimensions.current.itemSpacing))
                    }
                }

                if (maxWidth != null) {
                    // The link reuses the card modifier, so it gets the card width and the row
                    // height.
                    LinkText(itemModifier, maxWidth)
                }
                Spacer(modifier = Modifier.width(contentPadding.calculateEndPadding(layoutDirection)))
            }
        }
    }

}
