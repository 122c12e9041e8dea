/*
 * Coroutine body that sends an OverviewScreen action for the stored tab to the given callback, but
 * only when its enabled flag is true. When the flag is false a run does nothing. The scope passed
 * to invoke is ignored and the body never suspends, so the callback runs directly inside the
 * launched coroutine.
 */
package app.lifecycle;

import app.messenger.contracts.OverviewScreen;
import com.branerix.mobile.model.api.normevio.NormeVioTypeDto;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class RefreshContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction and copied unchanged by create, so each launch sees the value captured
     * when this instance was built.
     */
    public final boolean enabled;
    public final Function1 action;
    public final NormeVioTypeDto tab;

    public RefreshContinuation(boolean $enabled, Function1 $action, NormeVioTypeDto $tab, Continuation $completion) {
        super(2, $completion);
        this.enabled = $enabled;
        this.action = $action;
        this.tab = $tab;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        Function1 function1 = this.action;
        NormeVioTypeDto normeVioType = this.tab;
        // Copies the flag, callback and tab; the incoming scope value is dropped.
        return new RefreshContinuation(this.enabled, function1, normeVioType, $completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RefreshContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons $COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // When the flag is false, the callback is never touched.
        if (this.enabled) {
            this.action.invoke(new OverviewScreen(this.tab));
        }
        return Unit.INSTANCE;
    }
}
