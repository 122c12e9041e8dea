/*
 * Suspendable action that either advances a pager by one page or calls a fallback, built as a
 * hand-written coroutine state machine. invoke clones the instance through create with the new
 * completion and then runs invokeSuspend. The state field records whether the pager call has
 * already started.
 */
package app.lambdas

import kotlinx.coroutines.CoroutineScope
import lorsanex.ui.C_2
import lorsanex.ui.F_2
import androidx.compose.runtime.MutableIntState

class ConsentToggleCoroutine(
    @JvmField val enabled: Boolean,
    pagerState: F_2,
    @JvmField val onFallback: Function0<*>,
    completion: Cb.a_2?,
) : Eb.i_2(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField var state: Int = 0

    @JvmField val store: C_2 = pagerState

    override fun create(value: Any?, completion: Cb.a_2): Cb.a_2 =
        ConsentToggleCoroutine(enabled, store as F_2, onFallback, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Cb.a_2) as ConsentToggleCoroutine).invokeSuspend(Unit)

    // when enabled, scrolls to the page after the current one; otherwise runs the fallback
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = Db.a_2.COROUTINE_SUSPENDED
        val label = state
        // Label 1 is the resumption after the pager call suspended, and it ends with Unit because
        // no work remains.
        if (label != 0) {
            if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            yb.m_2.b(result)
        } else {
            yb.m_2.b(result)
            if (enabled) {
                val pager = store
                val nextPage = (pager.e.c as MutableIntState).j() + 1
                // State must be 1 before the call, so a resume after suspension lands in the
                // label-1 branch; a current page of 2 targets page 3.
                state = 1
                if (C_2.g(nextPage, this, pager as F_2) == suspended) return suspended
            } else {
                onFallback.invoke()
            }
        }

        return Unit
    }
}
