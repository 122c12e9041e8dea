/*
 * Suspend lambda that mirrors each notepad RequestState into ScreenController. A success also
 * replaces the saved-id set with ids taken from its Notepad, and every state, success or not,
 * becomes the new notepad state. create binds the state to a fresh copy, and invoke runs it once
 * without suspending.
 */
package app.analytics;

import app.model.shared.ExtractorsKt;
import com.branerix.mobile.model.api.shared.Notepad;
import com.branerix.mobile.model.state.RequestResult;
import com.branerix.mobile.model.state.RequestState;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ItemClickLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * RequestState bound by create and read once in invokeSuspend.
     */
    public Object state;
    public final ScreenController screenController;

    public ItemClickLambda(ScreenController screenController, Continuation continuation) {
        super(2, continuation);
        this.screenController = screenController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ItemClickLambda lambda = new ItemClickLambda(this.screenController, continuation);
        lambda.state = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ItemClickLambda) create((RequestState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        RequestState requestState = (RequestState) this.state;
        // asSuccess yields null for any state that is not a success, and in that case
        // savedIdsState keeps its previous set.
        RequestResult.SuccessResult success = requestState.asSuccess();
        ScreenController screenController = this.screenController;
        if (success != null) {
            // The ids are written before the notepad state, so by the time notepadState holds this
            // success, savedIdsState already holds the set built from the same Notepad.
            screenController.getSavedIdsState().setValue(ExtractorsKt.toValueSet((Notepad) success.getData()));
        }
        MutableStateFlow notepadState = screenController.getNotepadState();
        // Unconditional state update (no expected previous value).
        notepadState.setValue(requestState);
        return Unit.INSTANCE;
    }
}
