/*
 * One suspend-lambda class serves three actions, chosen by kind: run the function held in a
 * Compose State, run a stored Function0, or call syncListing on a ListingViewModel. invoke takes
 * the continuation from its third argument, builds a fresh instance with the same state and kind,
 * and starts it through invokeSuspend with Unit. No branch suspends, so each run does its work and
 * returns Unit at once.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CollectSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final Object state;
    public final int kind;

    public CollectSuspendLambda(final Object state, final kotlin.coroutines.Continuation cont, final int kind) {
        // Arity 3 matches the Function3 contract that invoke implements.
        super(3, cont);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2, final Object p3) {
        // The state cast in each branch must match the kind given at construction, or invoke
        // throws ClassCastException.
        switch (kind) {
            case 0: {
                var completion = (kotlin.coroutines.Continuation) p3;
                var suspended = new CollectSuspendLambda((androidx.compose.runtime.State) this.state, completion, 0);
                return suspended.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                var completion = (kotlin.coroutines.Continuation) p3;
                var suspended = new CollectSuspendLambda((Function0) this.state, completion, 1);
                return suspended.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                var completion = (kotlin.coroutines.Continuation) p3;
                var suspended = new CollectSuspendLambda((app.lanlaza.ListingViewModel) this.state, completion, 2);
                return suspended.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        switch (kind) {
            // The State is read when this runs, so the function it holds at that moment is called,
            // not the one it held at construction.
            case 0: {
                final kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resumed result carries a failure, before any action runs.
                kotlin.ResultKt.throwOnFailure($result);
                ((kotlin.jvm.functions.Function0) ((androidx.compose.runtime.State) this.state).getValue()).invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                final kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure($result);
                ((Function0) this.state).invoke();
                return Unit.INSTANCE;
            }
            default: {
                final kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure($result);
                (((app.lanlaza.ListingViewModel) this.state)).syncListing();
                return Unit.INSTANCE;
            }
        }
    }
}
