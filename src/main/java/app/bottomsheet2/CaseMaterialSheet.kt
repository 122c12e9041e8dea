/*
 * Shows a modal sheet for case material chart data, titled with the long translated case material
 * label, listing entries as a grouped checkbox dropdown. DataStateContent unwraps the state inside
 * the sheet scope that ModalContainer supplies, and the content picks the empty state or the
 * dropdown. The leading icon and the dial both come from CaseMaterialSlots, and user actions pass
 * straight to the caller's callbacks.
 */
package app.bottomsheet2

import androidx.compose.runtime.Composable
import app.chart.ChartFunctions
import app.dropdown.checkboxGroupDropdown
import app.i18n.LocalTranslations
import app.calvonor.ModalContainer
import app.results.ChartData
import app.search.FilterSelectionLambda
import app.search.SearchResultsLambda
import app.search.ViewModelActionLambda
import ui.composables.DataStateContent

@Composable
fun CaseMaterialSheet(
    state: ChartData,
    buttonContent: @Composable (Int) -> Unit,
    emptyState: @Composable () -> Unit,
    onClose: ViewModelActionLambda,
    onCheckedChange: FilterSelectionLambda,
    onSelect: SearchResultsLambda
) {
    // The title is translated inline on each composition rather than held in a local value.
    ModalContainer(
        onClose = onClose,
        title = LocalTranslations.current.translate("common.case-material.label.long"),
        content = { sheetScope ->
            DataStateContent(
                state = state,
                content = { data ->
                    if (data.groups.sumOf { it.items.size } == 0) {
                        // Chosen only when every group has zero items; groups by themselves do not
                        // count as content.
                        emptyState()
                    } else {
                        // This dropdown passes a dial, where the diameter sheet passes null.
                        checkboxGroupDropdown(
                            sheetScope = sheetScope,
                            provider = data.selection,
                            onCheckedChange = onCheckedChange,
                            onSelect = onSelect,
                            groups = data.groups,
                            leadingIcon = CaseMaterialSlots.experiment,
                            buttonContent = { selectedItems ->
                                // Without a selection the button shows the count over all items
                                val total = if (selectedItems.isEmpty()) {
                                    // Example: no selection and groups holding items of counts 10
                                    // and 5 pass 15 to buttonContent.
                                    data.groups.map { it.items }.flatten().sumOf { it.count }
                                } else {
                                    // Example: a single selected item with count 4 passes 4, even
                                    // if the groups hold more.
                                    selectedItems.sumOf { it.count }
                                }
                                buttonContent(total)
                            },
                            itemIcon = ChartFunctions(4),
                            itemContent = ChartFunctions(5),
                            dial = CaseMaterialSlots.secondExperiment,
                        )
                    }
                },
            )
        },
    )
}
