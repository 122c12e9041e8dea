/*
 * Copies each emitted RequestState, unchanged, into the load state of a JalnoRaViewModel. create
 * stores the emission in a new instance's value field, invoke runs create and then invokeSuspend,
 * and invokeSuspend writes that value with setValue without suspending. As a result, the view
 * model's load state always holds the latest emission.
 */
package app.jalnora;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.branerix.mobile.model.state.RequestState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class StateSyncCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final JalnoRaViewModel viewModel;

    public StateSyncCollector(JalnoRaViewModel jalnoRaViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = jalnoRaViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StateSyncCollector stateSyncCollector = new StateSyncCollector(this.viewModel, continuation);
        // Each emission gets its own instance, so value is never shared between calls.
        stateSyncCollector.value = obj;
        return stateSyncCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateSyncCollector) create((RequestState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the load state is written.
        ResultKt.throwOnFailure(obj);
        this.viewModel.getLoadState().setValue((RequestState) this.value);
        return Unit.INSTANCE;
    }
}
