/*
 * Renders the body of the dial-colour sheet for a given sheet controller. It wraps
 * DataStateContent around the chart state and leaves the success case to DialColorSheetBody, which
 * receives the controller and the callbacks. A dirty mask for the controller decides whether the
 * group can be skipped.
 */
package app.bottomsheet2

import app.bottomsheet.SheetController
import app.results.ChartData
import app.search.FilterSelectionLambda
import app.search.SearchResultsLambda
import app.ui.composables.DataStateContent
import app.compose.runtime.ComposableLambda
import app.ui.compose6.Composer
import app.ui.compose6.rememberComposableLambda
import lambdas.ContentSlot

class DialColorSheetContent(
    private val state: ChartData,
    private val emptyState: ComposableLambda,
    private val onCheckedChange: FilterSelectionLambda,
    private val onSelect: SearchResultsLambda,
    private val buttonContent: ComposableLambda
) : ContentSlot<SheetController, Composer, Int, Unit> {
    override fun invoke(
        sheetController: SheetController,
        composer: Composer,
        i: Int
    ) {
        // Mark the sheet scope as changed or unchanged when the caller left it undetermined.
        var dirty = i
        // Bits 1 to 3 being zero means the caller gave no verdict, so 4 (changed) or 2 (same) is
        // set from the composer.
        if ((i and 14) == 0) {
            dirty = i or (if (composer.changed(sheetController)) 4 else 2)
        }
        // Only a masked value of exactly 18 with a skipping composer skips. For example, dirty 18
        // skips, while dirty 20 masks to 16 and renders.
        if ((dirty and 91) != 18 || !composer.skipping) {
            DataStateContent(
                state = this.state,
                onRetryClick = null,
                size = null,
                successState = rememberComposableLambda(
                    composer,
                    453525102,
                    DialColorSheetBody(emptyState, sheetController, onCheckedChange, onSelect, buttonContent)
                ),
                composer = composer,
                i = 3080,
                i2 = 6
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
