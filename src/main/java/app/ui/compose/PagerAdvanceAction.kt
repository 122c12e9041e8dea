package app.ui.compose

import continuation.Continuation
import coroutines.SuspendLambda
import intrinsics.CoroutineSingletons
import pager.DefaultPagerState
import lorsanex.ui.PagerState
import result.ResultKt
import runtime.MutableIntState
import scope.CoroutineScope

// Scrolls the pager to the next page, or runs the finish callback when not advancing.
public class PagerAdvanceAction(
    @JvmField val advance: Boolean,
    pagerState: DefaultPagerState,
    @JvmField val onFinish: Function0<*>,
    completion: Continuation?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var label: Int = 0
    @JvmField val pagerState: PagerState = pagerState

    /**
     * Each run gets a fresh instance with label 0, so a relaunch never resumes the state of an
     * earlier run.
     */
    override fun create(value: Any?, completion: Continuation?): Continuation =
        PagerAdvanceAction(advance, pagerState as DefaultPagerState, onFinish, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope?, p2 as Continuation?) as PagerAdvanceAction).invokeSuspend(Unit)

    /**
     * Label 0 is the first run and label 1 is the resume after the scroll. Any other label means
     * resume was called before invoke.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val currentLabel = this.label
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultKt.throwOnFailure(result)
        } else {
            ResultKt.throwOnFailure(result)
            if (advance) {
                val pagerState = this.pagerState
                // Targets the page after the current one, so page 2 scrolls to 3. No upper bound
                // is checked here.
                val nextPage = (pagerState.scrollPosition.currentPage as MutableIntState).intValue() + 1
                // The label is set before the suspending call, so a resume lands in the label 1
                // branch.
                this.label = 1
                if (PagerState.animateScrollToPage(nextPage, this, pagerState as DefaultPagerState) === suspended) {
                    return suspended
                }
            } else {
                // When not advancing, the finish callback runs at once and no scroll happens.
                onFinish.invoke()
            }
        }
        return Unit
    }
}
