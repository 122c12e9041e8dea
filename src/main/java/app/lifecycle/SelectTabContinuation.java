/*
 * Coroutine body that sends a CollectionType action wrapping the stored tab to the callback, with
 * no condition, each time it runs. The scope passed to invoke is ignored and the body never
 * suspends.
 */
package app.lifecycle;

import app.messenger.contracts.CollectionType;
import com.branerix.mobile.model.api.normevio.NormeVioTypeDto;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SelectTabContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 action;
    public final NormeVioTypeDto tab;

    public SelectTabContinuation(Function1 $action, NormeVioTypeDto $tab, Continuation $completion) {
        super(2, $completion);
        this.action = $action;
        this.tab = $tab;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        // Copies only the callback and tab; the incoming scope value is dropped.
        return new SelectTabContinuation(this.action, this.tab, $completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SelectTabContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons $COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // A new CollectionType is built on each run, even though the tab is the same every time.
        this.action.invoke(new CollectionType(this.tab));
        return Unit.INSTANCE;
    }
}
