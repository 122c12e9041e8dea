/*
 * Forwards each search tasks UiState to the view model's trackScreen. create makes a copy for the
 * same controller that holds the state to report; invoke builds that copy and runs it at once.
 * invokeSuspend rethrows a failed resumption, passes the state on and returns Unit without
 * suspending.
 */
package app.searchtasks;

import com.branerix.mobile.feature.favorite.searchtasks.SearchTasksController;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class TrackScreenLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the UiState given to create, cast back when passed to trackScreen.
     */
    public Object state;

    public final SearchTasksController controller;

    public TrackScreenLambda(SearchTasksController searchTasksController, Continuation continuation) {
        super(2, continuation);
        this.controller = searchTasksController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TrackScreenLambda onScreenEntered = new TrackScreenLambda(this.controller, continuation);
        onScreenEntered.state = obj;
        return onScreenEntered;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-null first argument that is not a UiState fails here with ClassCastException.
        return ((TrackScreenLambda) create((UiState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.controller.getViewModel().trackScreen((UiState) this.state);
        return Unit.INSTANCE;
    }
}
