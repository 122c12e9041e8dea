/*
 * A suspendable two-argument lambda. When it starts, it passes items to H_2.L, and only if the
 * result is an OutgoingText or OutgoingAttachment does it call E_2.l with service and 0,
 * suspending while that call does. invoke clones the lambda through create and runs invokeSuspend.
 * label records whether the call has been made, so a resume only checks its result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.actions2

import app.messenger.MessageListItem
import app.messenger.OutgoingAttachment
import app.messenger.OutgoingText
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

class ConditionalRefreshSuspendLambda(
    @JvmField val items: List<*>?,
    @JvmField val service: app.ui.lambdas.E_2?,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * 0 means not yet run and 1 means waiting on E_2.l; any other value makes invokeSuspend throw.
     */
    @JvmField var label = 0

    override fun create(obj: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ConditionalRefreshSuspendLambda(
            items = this.items,
            service = this.service,
            completion = completion as Continuation<Any?>
        )
    }
    override fun invoke(coroutineScope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        // create gives each invocation its own copy with a fresh label, so one instance can be
        // launched more than once.
        return (create(coroutineScope, continuation) as ConditionalRefreshSuspendLambda).invokeSuspend(Result.success(Unit))
    }
    public override fun invokeSuspend(obj: Result<Any?>): Any? {
        val coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                obj.throwOnFailure()
                // Only reset the position when the newest entry is an outgoing one.
                val first = app.ui.base.H_2.L(this.items) as MessageListItem?
                if (first is OutgoingText || first is OutgoingAttachment) {
                    // Set before the call so that a later resume enters branch 1 instead of
                    // repeating the type check.
                    this.label = 1
                    if (app.ui.lambdas.E_2.l(this.service, 0, this) === coroutineSingletons) {
                        return coroutineSingletons
                    }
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
