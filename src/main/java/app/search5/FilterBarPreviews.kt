/*
 * Builds a filter bar: a filter button followed by a horizontally scrolling row of quick filter
 * chips, with a fixed sample filter list and placeholder labels beside it. The button width, a max
 * width and an external extend value are held in Compose states. The same states go both to the
 * row's nested scroll connection and to the button's width-change callback, so scrolling and
 * button measurement work on one shared set of values. The chip row and the scroll connection
 * share one LazyListState.
 */
package app.search5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.Dp
import app.actions.CallbackAction
import app.filters.QuickFilterRowContent
import app.model.shared.Tracking
import app.theme2.Dimens
import app.ui.components.FilterButton
import app.ui.placeholder.placeholder
import app.widgets.WidthUpdate
import com.branerix.mobile.model.api.response.QuickFilter

/**
 * Fixed list of three quick filters; the first uses a default Tracking and the other two set only
 * eventContext.
 */
val sampleFilters: List<QuickFilter> =
    listOf(
        QuickFilter(
            localizedName = "Artikel auf Lager",
            tracking = Tracking(),
        ),
        QuickFilter(
            localizedName = "Europa",
            tracking = Tracking(
                eventContext = "",
            ),
        ),
        QuickFilter(
            localizedName = "Rolex",
            tracking = Tracking(
                eventContext = "",
            ),
        ),
    )

/**
 * Lays out the button and the chip row in one full-width row that reacts to nested scrolling from
 * its children.
 */
@Composable
fun FilterBar(
    modifier: Modifier,
    selectedCount: Int,
    filters: List<QuickFilter>,
    listState: LazyListState,
    extendValueState: MutableState<Dp>,
    onFilterClick: () -> Unit,
    onQuickFilterClick: (QuickFilter) -> Unit,
    showPlaceholder: Boolean
) {
    val spacing = Dimens.current.spacing
    // Seeded with the spacing dimension; remember has no key, so a later change of Dimens does not
    // reset it.
    val buttonWidth = remember { mutableStateOf(spacing) }
    // Starts equal to the button width's first value, which is the same spacing; both states then
    // change only through the callbacks that receive them.
    val maxWidth = remember { mutableStateOf(buttonWidth.value) }
    // Created on every composition, not remembered
    val scrollConnection = FilterBarScrollConnection(listState, extendValueState, maxWidth, buttonWidth)
    Row(
        modifier = modifier.fillMaxWidth().nestedScroll(scrollConnection),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The end padding separates the button from the chip row, and the placeholder modifier
        // applies while showPlaceholder is true.
        val buttonModifier = Modifier.padding(end = Dimens.current.chipGap).placeholder(showPlaceholder)
        val width = buttonWidth.value
        // Keyed on onFilterClick, so passing a new lambda builds a new action, while the same
        // lambda keeps the old instance across recompositions.
        val onClick = remember(onFilterClick) { CallbackAction(24, onFilterClick) }
        // Keyed only on extendValueState; maxWidth and buttonWidth are remembered without keys, so
        // they are already stable instances.
        val onWidthChange = remember(extendValueState) { WidthUpdate(extendValueState, maxWidth, buttonWidth, 14) }
        FilterButton(onClick, buttonModifier, selectedCount, width, onWidthChange)
        // Uses the same listState that the scroll connection was built with, so the connection
        // sees this row's scroll position.
        LazyRow(
            state = listState,
            horizontalArrangement = Arrangement.Absolute.spacedBy(Dimens.current.chipGap),
            content = QuickFilterRowContent(filters, showPlaceholder, onQuickFilterClick, 2),
        )
    }
}

/**
 * Four labels of different lengths.
 */
val placeholderLabels = listOf("Lorem", "Lorem ipsum", "dolor", "Lorem ipsum dolor sit amet")
