/*
 * Applies a background to the captured ViewSizer whenever invoked, with caseIndex choosing the
 * setup.
 */
package app.normevio.ui

import app.chrono.ui.applyBackground
import app.view.layout.ContainerScope
import app.view.layout.ViewSizer
import app.lorsanex.AppSetupLambda

class MatchSizeLayoutAction(val layout: ViewSizer, val caseIndex: Int) : Function1<ContainerScope, Unit> {
    override fun invoke(scope: ContainerScope) {
        // Index 0 builds AppSetupLambda(17); any other index builds AppSetupLambda(20).
        when(caseIndex) {
            0 -> layout.applyBackground(AppSetupLambda(17))
            else -> layout.applyBackground(AppSetupLambda(20))
        }
    }
}
