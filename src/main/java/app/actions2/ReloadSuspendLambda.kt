/*
 * A suspendable two-argument lambda that, on each launch, calls E_2.l with service and 0 and
 * finishes with Unit, suspending if that call suspends. It uses the same label state machine as
 * ConditionalRefreshSuspendLambda, but without any check on a list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.actions2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

class ReloadSuspendLambda(
    @JvmField val service: app.ui.lambdas.E_2?,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * 0 before the call and 1 after it; any other value throws.
     */
    @JvmField var label = 0

    override fun create(obj: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ReloadSuspendLambda(
            service = this.service,
            completion = completion as Continuation<Any?>
        )
    }
    override fun invoke(coroutineScope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        // Each invocation gets a fresh copy from create, so its label starts at 0.
        return (create(coroutineScope, continuation) as ReloadSuspendLambda).invokeSuspend(Result.success(Unit))
    }
    public override fun invokeSuspend(obj: Result<Any?>): Any? {
        val coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                obj.throwOnFailure()
                // Raised before calling so that, if E_2.l suspends, the resume lands in branch 1
                // and only rethrows a failure from that call.
                this.label = 1
                if (app.ui.lambdas.E_2.l(this.service, 0, this) === coroutineSingletons) {
                    return coroutineSingletons
                }
            }
            1 -> {
                obj.throwOnFailure()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine".toString())
        }
        return Unit
    }
}
