package app.jalnora;

import Cb.Continuation;

import Db.CoroutineSingletons;

import Eb.SuspendLambda;

import com.branerix.mobile.model.state.RequestState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import yb.ResultKt;

/**
 * Copies every RequestState it receives into the view model's loadState.
 */
public final class StateSyncCollector extends SuspendLambda implements Function2 {
    public Object value;
    public final JalnoRaViewModel viewModel;

    public StateSyncCollector(JalnoRaViewModel jalnoRaViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = jalnoRaViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StateSyncCollector stateSyncCollector = new StateSyncCollector(this.viewModel, continuation);
        // The received state travels in this field, since invoke passes Unit rather than the state
        // into invokeSuspend.
        stateSyncCollector.value = obj;
        return stateSyncCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateSyncCollector) create((RequestState) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.b(obj);
        // Nothing is filtered; each emission, including the same value twice, is written through.
        this.viewModel.loadState.setValue((RequestState) this.value);
        return Unit.a;
    }
}
