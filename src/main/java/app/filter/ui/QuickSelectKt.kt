/*
 * Renders the quick-select chip: an option becomes a clickable button that dispatches a UI action,
 * and QuickSelectNone becomes a selected, inert reset button. Both cases go through
 * QuickSelectButton, which turns the enabled flag into highlighting and the selected flag into
 * shimmering.
 */
package app.filter.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.model.filter.FilterColor
import app.pointer.lambda.DispatchLambda
import app.result.QuickSelect
import app.result.QuickSelectFilterValue
import app.result.QuickSelectNone
import app.result.CountFilterItem as QuickSelectOption
import app.result.UpdatingAction
import app.ui.callback.ClickCallback
import app.ui.components.highlighted
import app.ui.modifier.shimmering

/**
 * A fixed value with id 312 that the reset button shows in place of a real option.
 */
val quickSelect = QuickSelectFilterValue(
    id = 312,
    attribute = null,
    label = "QuickSelect",
    color = FilterColor.Default,
    false
)

@Composable
fun QuickSelectButton(
    modifier: Modifier,
    filterValue: QuickSelectFilterValue,
    selected: Boolean,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // Highlighting follows enabled and shimmering follows selected. The value's label and id come
    // from filterValue.
    android.support.v4.media.session.a_2.h(
        modifier
            .highlighted(enabled)
            .shimmering(selected),
        filterValue.label,
        false,
        null,
        onClick,
        filterValue.id
    )
}

@Composable
fun QuickSelectSection(
    modifier: Modifier = Modifier,
    quickSelect: QuickSelect,
    onUiAction: DispatchLambda
) {
    // Any QuickSelect that is neither an option nor QuickSelectNone ends in
    // NoWhenBranchMatchedException.
    when (quickSelect) {
        is QuickSelectOption -> QuickSelectItemRow(modifier, quickSelect, onUiAction)
        QuickSelectNone -> QuickSelectResetButton(modifier)
        else -> throw NoWhenBranchMatchedException()
    }
}

@Composable
fun QuickSelectItemRow(modifier: Modifier, filterValue: QuickSelectOption, onUiAction: DispatchLambda) {
    // The click callback is only rebuilt when the option changes.
    val onClick = remember(filterValue) { ClickCallback(onUiAction, 20, filterValue) }
    QuickSelectButton(
        modifier = modifier,
        filterValue = filterValue.item,
        selected = false,
        enabled = filterValue is UpdatingAction,
        onClick = onClick
    )
}

@Composable
fun QuickSelectResetButton(modifier: Modifier) {
    // The reset state is always shimmering, never highlighted, and ignores clicks.
    QuickSelectButton(
        modifier = modifier,
        filterValue = quickSelect,
        selected = true,
        enabled = false,
        onClick = {}
    )
}
