/*
 * A no-argument callback that launches a pager-scroll coroutine: invoke passes the stored scope
 * and a suspend body built from page and pagerState to D_2.q.
 */
package app.browser.di

import kotlinx.coroutines.CoroutineScope
import ac.D_2
import app.norbenia.funnel.FunnelSuspendLambda
import lorsanex.ui.C_2
import lorsanex.ui.F_2

class PagerScrollAction(scope: fc.e_2, pagerState: F_2, val page: Int, val kind: Int) : () -> Unit {

    val scope: CoroutineScope = scope
    val pagerState: C_2 = pagerState

    override fun invoke() {
        // Kind 0 picks PagerScrollCoroutine; any other value picks FunnelSuspendLambda.
        when (kind) {
            0 -> {
                D_2.q(scope, null, null, PagerScrollCoroutine(page, null, pagerState as F_2), 3)
            }

            else -> {
                D_2.q(scope, null, null, FunnelSuspendLambda(page, null, pagerState as F_2), 3)
            }
        }
    }
}
