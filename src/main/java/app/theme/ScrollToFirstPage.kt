/*
 * Suspending block that scrolls the pager to page 0: invoke creates a fresh copy bound to the
 * given continuation and runs it, and invokeSuspend steps through label as a two-state machine.
 */
package app.theme

import continuation.Continuation
import coroutines.CoroutineScope
import intrinsics.CoroutineSingletons
import kotlin.Unit
import kotlin.jvm.functions.Function2
import pager.DefaultPagerState
import lorsanex.ui.PagerState
import result.ResultKt
import suspendlambda.SuspendLambda2

public class ScrollToFirstPage(pagerState: DefaultPagerState, continuation: Continuation<Any?>?) :
    SuspendLambda2(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the scroll starts, 1 after it was requested; any other value means resume without
     * invoke.
     */
    public var label: Int = 0

    public val pagerState: PagerState = pagerState

    public override fun invokeSuspend(p0: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(p0)
                label = 1
                // label is set to 1 before the call, so a resume after suspension lands in the
                // next branch.
                if (PagerState.scrollToPage(0, this, pagerState as DefaultPagerState) === suspended) {
                    return suspended
                }
            }

            // On resume, the result is rethrown if the scroll failed; otherwise Unit is returned.
            1 -> ResultKt.throwOnFailure(p0)

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    public override fun create(p0: Any?, p1: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return ScrollToFirstPage(pagerState as DefaultPagerState, p1 as Continuation<Any?>)
    }

    public override operator fun invoke(p0: Any?, p1: Any?): Any? {
        return (create(p0 as CoroutineScope, p1 as Continuation<*>) as ScrollToFirstPage).invokeSuspend(Unit)
    }
}
