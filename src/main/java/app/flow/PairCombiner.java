/*
 * Merges two RequestState values into one. An error from either side wins, with the first side
 * checked first. Two successes become a success holding a Pair of both data values, and every
 * other mix yields the loading state. invoke builds a fresh instance per call, stores both states
 * in its fields and runs invokeSuspend at once, which returns directly and never suspends.
 */
package app.flow;

import com.branerix.mobile.model.state.RequestResult;
import com.branerix.mobile.model.state.RequestState;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function3;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.ResultKt;

public final class PairCombiner extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public RequestState first;
    public RequestState second;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RequestState requestState = (RequestState) obj;
        RequestState requestState2 = (RequestState) obj2;
        Continuation continuation = (Continuation) obj3;
        // Arity 3 matches the three invoke arguments; the fields carry the two states into
        // invokeSuspend.
        PairCombiner pairCombiner = new PairCombiner(3, continuation);
        pairCombiner.first = requestState;
        pairCombiner.second = requestState2;
        return pairCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure; on the direct call from invoke it is
        // Unit.
        ResultKt.throwOnFailure(obj);
        RequestState requestState = this.first;
        RequestState requestState2 = this.second;
        // Example: (Error, Success) returns the first error, and (Success, Error) returns the
        // second. (Success, Loading) and (Loading, Success) both give LoadingState.
        if (!(requestState instanceof RequestResult.ErrorResult)) {
            if (requestState2 instanceof RequestResult.ErrorResult) {
                requestState = requestState2;
            } else if (requestState instanceof RequestResult.SuccessResult) {
                RequestResult.SuccessResult successResult = (RequestResult.SuccessResult) requestState;
                if (requestState2 instanceof RequestResult.SuccessResult) {
                    // The new success holds the first state's data as the Pair's first element and
                    // the second state's data as its second element.
                    requestState = new RequestResult.SuccessResult(new Pair(successResult.getData(), ((RequestResult.SuccessResult) requestState2).getData()));
                } else {
                    requestState = RequestState.LoadingState.INSTANCE;
                }
            } else {
                requestState = RequestState.LoadingState.INSTANCE;
            }
        }
        return requestState;
    }

    public PairCombiner(int i, Continuation continuation) {
        super(i, continuation);
    }
}
