/*
 * Starts a pager scroll from a tap: each invoke launches a new coroutine in the stored scope that
 * scrolls to page 0 for id 0 or page 1 for any other id.
 */
package app.theme

import coroutines.CoroutineLauncher
import coroutines.CoroutineScope
import coroutinescope.ContextScope
import kotlin.Unit
import kotlin.jvm.functions.Function0
import pager.DefaultPagerState
import lorsanex.ui.PagerState

/**
 * Launches a scroll of the pager to the first or second page, selected by [id].
 */
public class PagerNavigationAction(id: Int, coroutineScope: ContextScope, pagerState: DefaultPagerState) :
    Function0<Unit> {
    public val id: Int = id

    public val coroutineScope: CoroutineScope = coroutineScope

    /**
     * Declared as PagerState but always built from a DefaultPagerState, so the casts in invoke
     * hold.
     */
    public val pagerState: PagerState = pagerState

    public override operator fun invoke() {
        when (id) {
            0 -> {
                // The call does not wait for the scroll; a second tap starts another coroutine.
                CoroutineLauncher.launch(
                    coroutineScope,
                    null,
                    null,
                    ScrollToFirstPage(pagerState as DefaultPagerState, null),
                    3,
                )
            }

            else -> {
                CoroutineLauncher.launch(
                    coroutineScope,
                    null,
                    null,
                    ScrollToSecondPage(pagerState as DefaultPagerState, null),
                    3,
                )
            }
        }
    }
}
