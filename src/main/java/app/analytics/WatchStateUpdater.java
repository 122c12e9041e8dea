/*
 * Suspend lambda that copies consent types from a successful consent request into the consent
 * store's flow, while loading or failed states leave that flow untouched. create binds the state
 * to a fresh copy, and invoke runs it once without suspending.
 */
package app.analytics;

import app.model.shared.ConsentData;
import app.persistence.ConsentStore;
import com.branerix.mobile.model.state.RequestResult;
import com.branerix.mobile.model.state.RequestState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class WatchStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * RequestState bound by create and read once in invokeSuspend.
     */
    public Object state;
    public final ConsentViewModel2 viewModel;

    public WatchStateUpdater(ConsentViewModel2 viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        WatchStateUpdater watchStateUpdater = new WatchStateUpdater(this.viewModel, continuation);
        watchStateUpdater.state = obj;
        return watchStateUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WatchStateUpdater) create((RequestState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        RequestResult.SuccessResult success = ((RequestState) this.state).asSuccess();
        // Non-success states give null and skip the write. On success, the data must be
        // ConsentData and the datasource a ConsentStore, or the casts throw ClassCastException.
        if (success != null) {
            ((ConsentStore) this.viewModel.getConsentDatasource()).getConsentTypes().setValue(((ConsentData) success.getData()).getTypes());
        }
        return Unit.INSTANCE;
    }
}
