/*
 * Item content for lazy layouts. Each instance holds its list and callbacks, and when Compose
 * invokes it with an index, it looks up that entry and draws it. ListItemContent2 renders a grid
 * tile through ContentSlot at the large thumbnail size. ChipListItemContent renders a filter chip;
 * tapping it stores the option's type in the shared selection state, reports the option, then
 * scrolls the list to it.
 */
package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.branerix.mobile.model.state.ContentData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.graphics.Shape

/**
 * Grid tile for one content item. With a single entry in [sizes] the tile takes the full width
 * at the large tile height, otherwise it is a square of that size.
 */
private class ListItemContent2(
    private val items: List<ContentData>,
    private val sizes: List<*>,
    private val kind: Shape,
    private val enabled: Boolean,
    private val onItemClick: (ContentData) -> Unit,
    private val clickHandler: (ContentData) -> Unit,
) : @Composable LazyGridItemScope.(Int) -> Unit {
    /**
     * The size is fixed at Large, and both the tile dimensions and ContentSlot's layoutSize come
     * from it.
     */
    private val layoutState = ThumbnailSize.Large

    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        // The index must lie within items; an index out of range throws.
        val contentRender = items[index]
        // Only the count of sizes matters, not its entries: a list of one gives a full-width tile,
        // and a list of three gives squares.
        val renderModifier = if (sizes.size == 1) {
            Modifier
                .fillMaxWidth(1f)
                .height(layoutState.size)
        } else {
            Modifier.size(layoutState.size)
        }
        Box(modifier = renderModifier) {
            // The click lambdas capture this tile's item so each callback receives it, and the
            // slot fills the sized box.
            ContentSlot(
                contentData = contentRender,
                onItemClick = { onItemClick(contentRender) },
                clickHandler = { clickHandler(contentRender) },
                modifier = Modifier.matchParentSize(),
                layoutSize = layoutState,
                context = kind,
                enabled = enabled,
            )
        }
    }

}

/** Chip for one option of a horizontal list; the chip of the selected option type is marked. */
private class ChipListItemContent(
    private val items: List<FilterOption>,
    private val enabled: Boolean,
    private val selectedState: MutableState<FilterType>,
    private val coroutineScope: CoroutineScope,
    private val onItemSelected: (FilterOption) -> Unit,
    private val listState: LazyListState,
    private val allItems: List<FilterOption>,
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        val item = items[index]
        // Each chip gets leading space from the local spacing theme.
        val chipModifier = Modifier
            .applyEnabled(enabled)
            .padding(start = LocalSpacing.current.itemSpacing)
        // Selection compares types, so options sharing a type are all marked at once.
        val isSelected = item.type == selectedState.value
        android.support.v4.media.session.m(
            chipModifier,
            isSelected,
            30,
            false,
            null,
            {
                // The selection is written before the callback runs, so onItemSelected already
                // sees the new type in selectedState.
                selectedState.value = item.type
                onItemSelected(item)
                // The scroll target is the option's position in allItems, not in items.
                coroutineScope.launch { listState.animateScrollToItem(allItems.indexOf(item)) }
            },
            item.label,
        )
    }
}
