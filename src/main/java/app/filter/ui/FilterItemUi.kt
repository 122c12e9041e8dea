/*
 * Renders one row of a checkbox filter list. FilterUiItem branches on the entry type: a
 * FilterListItem goes through FilterItemContent, a SkeletonFilterItem goes to the fixed sample
 * row, and both paths end in CheckboxFilterItem. That row shows an optional icon, the label, a
 * formatted count and a checkbox. A tap on the row sends OnFilterClick, carrying the whole list
 * item, through the ActionInvoker. The checkbox mark follows the value's own selected flag, while
 * the row highlight follows the separate selected argument.
 */
package app.filter.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.jalnora.ActionInvoker
import app.model.shared.emptySearchParameters
import app.result.CheckBoxFilterValue
import app.result.FilterEntry
import app.result.FilterListItem
import app.result.SkeletonFilterItem
import app.result.UpdatingItem
import app.theme2.SchemeLocal
import app.theme2.SpacingLocal
import app.ui.components.AppCheckbox
import app.ui.components.ProgressIcon
import app.ui.components.selectionHighlight
import app.ui.helpers.applyPlaceholder
import app.ui.helpers.currentContext
import com.branerix.mobile.model.api.response.FilterGroupValueDto

/**
 * Sample value with a fixed label, a count of 200 and a null valueModelType, so the row built from
 * it never shows the icon.
 */
private val defaultItem = CheckBoxFilterValue(
    count = 200,
    tracking = null,
    label = "Checkbox filter label",
    searchParameters = emptySearchParameters,
    selected = false,
    valueModelType = null,
)

private val defaultFilterGroupDto = FilterGroupValueDto()
private val defaultItemGroup = CheckBoxFilterValue(defaultFilterGroupDto)
private val certifiedItemGroup = defaultItemGroup.copy(valueModelType = "Certified")

@Composable
private fun PreviewFilterItem() {
    // Passes enabled = true where FilterItemContent passes false, so the two rows differ in click
    // handling and in what applyPlaceholder receives.
    CheckboxFilterItem(defaultItem, selected = false, enabled = true, onClick = {})
}

@Composable
internal fun FilterUiItem(uiItem: FilterEntry, onUiAction: ActionInvoker) {
    // The when covers both FilterEntry cases; SkeletonFilterItem is matched by equality rather
    // than by type.
    when (uiItem) {
        is FilterListItem -> FilterItemContent(
            filterValue = uiItem,
            onUiAction = onUiAction
        )
        SkeletonFilterItem -> PreviewFilterItem()
    }
}

@Composable
private fun FilterItemContent(
    filterValue: FilterListItem,
    onUiAction: ActionInvoker
) {
    // The highlight is on only while the entry is an UpdatingItem, and enabled is fixed at false,
    // which leaves the row clickable.
    CheckboxFilterItem(
        filterValue = filterValue.item,
        selected = filterValue is UpdatingItem,
        enabled = false,
        onClick = { onUiAction(OnFilterClick(filterValue)) }
    )
}

@Composable
private fun CheckboxFilterItem(filterValue: CheckBoxFilterValue,
                               selected: Boolean,
                               enabled: Boolean,
                               onClick: () -> Unit) {
    // clickable comes before padding in the modifier chain, so the tap area and ripple cover the
    // whole 44dp row including its horizontal padding; click handling is active only when the
    // enabled argument is false.
    Row(
        Modifier
            .height(44.dp)
            .clickable(
                indication = rememberRipple(),
                interactionSource = remember { MutableInteractionSource() },
                enabled = !enabled,
                role = Role.Checkbox,
                onClick = onClick
            )
            .selectionHighlight(selected)
            .padding(horizontal = SpacingLocal.current.horizontalPadding)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Absolute.spacedBy(SpacingLocal.current.itemSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Exact, case-sensitive match on the string; a null valueModelType shows no icon.
        if (filterValue.valueModelType == "Certified") {
            ProgressIcon(
                Modifier.padding(end = SpacingLocal.current.iconSpacing),
                size = SpacingLocal.current.iconSize
            )
        }

        Text(
            text = filterValue.label,
            modifier = Modifier.applyPlaceholder(enabled)
        )

        // String.format without a locale uses the device's default locale when it writes the count
        // into the format string.
        Text(
            // count label built from a format string resource
            text = String.format(currentContext().getString(2131886126), filterValue.count),
            modifier = Modifier.applyPlaceholder(enabled),
            color = SchemeLocal.current.muted,
        )

        // The weighted spacer takes all leftover width, which pushes the checkbox to the right
        // edge.
        Spacer(Modifier.weight(1f))

        // With onCheckedChange null the checkbox handles no taps itself, so the row's clickable is
        // the only click target.
        AppCheckbox(
            checked = filterValue.selected,
            onCheckedChange = null,
            modifier = Modifier.applyPlaceholder(enabled)
        )
    }
}
