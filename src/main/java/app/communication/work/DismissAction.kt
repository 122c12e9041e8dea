/*
 * A no-argument callback that calls resetPending on its SheetController each time it runs.
 */
package app.communication.work

import app.bottomsheet.SheetController
import app.ui.compose7.resetPending

private class DismissAction(private val scope: SheetController) : () -> Unit {

    override fun invoke() {
        scope.resetPending()
    }
}
