/*
 * Shows a modal sheet, titled with the translated case diameter label, that lists chart data as
 * grouped checkbox entries. ModalContainer supplies the sheet scope, DataStateContent unwraps the
 * state into data, and the content lambda shows either the caller's empty state or a checkbox
 * dropdown. Checkbox changes and selections go straight to the caller's callbacks, and the
 * caller's button content only ever receives one summed count.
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
fun CaseDiameterSheet(
    state: ChartData,
    buttonContent: @Composable (Int) -> Unit,
    emptyState: @Composable () -> Unit,
    onClose: ViewModelActionLambda,
    onCheckedChange: FilterSelectionLambda,
    onSelect: SearchResultsLambda
) {
    // The label is looked up in the current translations each time this composes and is then used
    // as the sheet title.
    val text = LocalTranslations.current.translate("common.case-diameter.label")
    ModalContainer(
        onClose = onClose,
        title = text,
        content = { sheetScope ->
            DataStateContent(
                state = state,
                content = { data ->
                    if (data.groups.sumOf { it.items.size } == 0) {
                        // Emptiness is judged by the item total over all groups, so data with
                        // groups that hold no items still shows the empty state.
                        emptyState()
                    } else {
                        checkboxGroupDropdown(
                            sheetScope = sheetScope,
                            provider = data.selection,
                            onCheckedChange = onCheckedChange,
                            onSelect = onSelect,
                            groups = data.groups,
                            leadingIcon = CatalogExperiment.experiment,
                            buttonContent = { selectedItems ->
                                // Without a selection the button shows the count over all items
                                val total = if (selectedItems.isEmpty()) {
                                    // Example: no selection and items with counts 3, 4 and 5
                                    // spread over two groups give 12, because flatten merges the
                                    // groups before summing.
                                    data.groups.map { it.items }.flatten().sumOf { it.count }
                                } else {
                                    // Example: with items of counts 2 and 7 selected the button
                                    // gets 9, whatever the other items hold.
                                    selectedItems.sumOf { it.count }
                                }
                                buttonContent(total)
                            },
                            itemIcon = ChartFunctions(2),
                            itemContent = ChartFunctions(3),
                            dial = null,
                        )
                    }
                },
            )
        },
    )
}
