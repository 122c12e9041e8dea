/*
 * Holds a sheet controller and callbacks so that invoking it with picker results draws either the
 * empty content or a grouped checkbox dropdown. The constructor fixes the scope and callbacks
 * once, and each invoke reads the groups and selection from the results it is given. Checkbox
 * changes and selections go straight to the stored callbacks.
 */
package app.bottomsheet2

import androidx.compose.runtime.Composable
import app.bottomsheet.SheetController
import app.chart.ChartFunctions
import app.dropdown.checkboxGroupDropdown
import app.picker.PickerItemModel
import app.search.FilterSelectionLambda
import app.search.SearchResultsLambda

class OtherSheetData(
    private val emptyContent: @Composable () -> Unit,
    private val sheetScope: SheetController,
    private val onCheckedChange: FilterSelectionLambda,
    private val onSelect: SearchResultsLambda,
    private val buttonContent: @Composable (Int) -> Unit
) {
    @Composable
    operator fun invoke(results: PickerItemModel) {
        // Emptiness is decided by the total item count, so results with groups but no items still
        // show emptyContent.
        if (results.groups.sumOf { it.items.size } == 0) {
            emptyContent()
        } else {
            checkboxGroupDropdown(
                sheetScope = sheetScope,
                provider = results.selection,
                onCheckedChange = onCheckedChange,
                onSelect = onSelect,
                groups = results.groups,
                leadingIcon = OtherSheetSlots.experiment,
                buttonContent = { selectedItems ->
                    // Without a selection the button shows the count over all items
                    val total = if (selectedItems.isEmpty()) {
                        // Example: no selection and groups holding items of counts 1, 1 and 6 pass
                        // 8 to buttonContent.
                        results.groups.map { it.items }.flatten().sumOf { it.count }
                    } else {
                        selectedItems.sumOf { it.count }
                    }
                    buttonContent(total)
                },
                itemIcon = ChartFunctions(6),
                itemContent = ChartFunctions(7),
                dial = null,
            )
        }
    }
}
