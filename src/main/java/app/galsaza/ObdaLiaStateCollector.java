/*
 * For each RequestState it is invoked with, copies the watch list of a successful
 * RecommendationsResponse into the view model's recommendedWatches, putting an empty list in place
 * of null. States that are not a success leave the stored value as it was. create copies the state
 * into a new instance's value field, which invokeSuspend then reads; the body never suspends.
 */
package app.galsaza;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.branerix.mobile.model.api.response.RecommendationsResponse;
import com.branerix.mobile.model.state.RequestResult.SuccessResult;
import com.branerix.mobile.model.state.RequestState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.collections.EmptyList;

/** Publishes the watches of a successful request state to the view model. */
public final class ObdaLiaStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ObdaLiaViewModel viewModel;
    /**
     * The RequestState handed to invoke; set by create before invokeSuspend runs.
     */
    public Object value;

    public ObdaLiaStateCollector(ObdaLiaViewModel viewModel, Continuation continuation){
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ObdaLiaStateCollector stateCollector = new ObdaLiaStateCollector(this.viewModel, continuation);
        stateCollector.value = obj;
        return stateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ObdaLiaStateCollector) create((RequestState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SuccessResult asSuccess = ((RequestState) this.value).asSuccess();
        if (asSuccess != null) {
            // Casts the success data to RecommendationsResponse, so a success carrying another
            // type throws ClassCastException.
            List watches = ((RecommendationsResponse) asSuccess.getData()).getWatches();
            viewModel.getRecommendedWatches().setValue(watches == null ? EmptyList.INSTANCE : watches);
        }
        return Unit.INSTANCE;
    }
}
