/*
 * Coroutine body that reacts to one RequestState emission for a single item, identified by next,
 * in an EditNormeVioItemBaseDataViewModel. create copies the captured item id, file model and view
 * model into a fresh instance and stores the emitted state in L$0, and invoke then runs
 * invokeSuspend at once. Loading replaces the item with a ResultDispatcher. An error removes the
 * item and reports the failure through the view model's toast repository. Success replaces the
 * item with a MapStatusUpdateFunction built from the model and the result.
 */
package app.labels;

import app.addcustomitem.MapStatusUpdateFunction;
import app.analytics.FailureToastPresenter;
import app.ui.components.ResultDispatcher;

import com.branerix.mobile.model.domain.FileData;
import com.branerix.mobile.model.state.RequestResult;
import com.branerix.mobile.model.state.RequestState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateEventHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final EditNormeVioItemBaseDataViewModel $eventHandler;
    public final FileData $model;
    public final long $next;
    /**
     * Holds the emitted state between create and invokeSuspend; invoke always sets it through
     * create.
     */
    public Object L$0;

    public StateEventHandler(long next, kotlin.coroutines.Continuation continuation, FileData fileData, EditNormeVioItemBaseDataViewModel editNormeVioItemBaseDataViewModel) {
        super(2, continuation);
        this.$eventHandler = editNormeVioItemBaseDataViewModel;
        this.$next = next;
        this.$model = fileData;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        StateEventHandler stateEventHandler = new StateEventHandler(this.$next, continuation, this.$model, this.$eventHandler);
        stateEventHandler.L$0 = value;
        return stateEventHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object state, Object continuation) {
        // A new instance is built for each call, so L$0 is not shared between emissions.
        return ((StateEventHandler) create((RequestState) state, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure; nothing here suspends, so the body
        // finishes in one pass.
        kotlin.ResultKt.throwOnFailure(result);
        RequestState requestState = (RequestState) this.L$0;
        if (requestState instanceof RequestState.LoadingState) {
            EditNormeVioItemBaseDataViewModel.replaceItem(this.$eventHandler, this.$next, new ResultDispatcher(7, this.$next));
        } else if (requestState instanceof RequestResult.ErrorResult) {
            // The item is removed first, then the error state is passed to the toast presenter's
            // onFailure.
            this.$eventHandler.removeItem(this.$next);
            ((FailureToastPresenter) this.$eventHandler.globalToastRepository).onFailure((RequestResult.ErrorResult) requestState);
        } else {
            // A state that matches none of the three handled kinds ends in
            // NoWhenBranchMatchedException.
            if (!(requestState instanceof RequestResult.SuccessResult)) {
                throw new NoWhenBranchMatchedException();
            }
            // The success state itself goes into MapStatusUpdateFunction along with the file
            // model, the item id and a trailing 1.
            EditNormeVioItemBaseDataViewModel.replaceItem(this.$eventHandler, this.$next, new MapStatusUpdateFunction(this.$model, requestState, this.$next, 1));
        }
        return Unit.INSTANCE;
    }
}
