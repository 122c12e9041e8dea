/*
 * Suspend lambda that reacts to each LoginState on ScreenController. Ordinal 0 replaces the
 * notepad, saved ids and pending changes; ordinal 1 asks the controller to reload notes; any other
 * ordinal throws. create binds the state to a fresh copy, and invoke runs it once without
 * suspending.
 */
package app.analytics;

import com.branerix.mobile.model.api.shared.Notepad;
import com.branerix.mobile.model.domain.LoginState;
import com.branerix.mobile.model.state.RequestResult;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.ui.base.J_2;

public final class LoadStatusCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * LoginState bound by create; only its ordinal is read.
     */
    public Object loginState;
    public final ScreenController screenController;

    public LoadStatusCollector(ScreenController screenController, Continuation continuation) {
        super(2, continuation);
        this.screenController = screenController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadStatusCollector loadStatusCollector = new LoadStatusCollector(this.screenController, continuation);
        loadStatusCollector.loginState = obj;
        return loadStatusCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadStatusCollector) create((LoginState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Branching on ordinal ties this code to the enum's declaration order, so reordering the
        // LoginState constants changes which branch runs.
        final int ordinal = ((LoginState) this.loginState).ordinal();
        final ScreenController screenController = this.screenController;
        if (ordinal != 0) {
            if (ordinal == 1) {
                // Example: a LoginState with ordinal 1 only calls refreshNotes, and none of the
                // three flows is written here.
                screenController.refreshNotes();
            } else {
                // Any ordinal other than 0 or 1 ends the coroutine with
                // NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }
        } else {
            // Logged out: reset the notepad to an empty result and clear the id sets.
            final MutableStateFlow notepadState = screenController.getNotepadState();
            // A freshly built Notepad is wrapped in a SuccessResult, so observers see a success
            // rather than a loading or error state.
            final RequestResult.SuccessResult successResult = new RequestResult.SuccessResult<>(new Notepad());
            notepadState.setValue(successResult);
            screenController.getSavedIdsState().setValue(kotlin.collections.SetsKt.emptySet());
            screenController.getPendingChangesState().setValue(J_2.c);
        }
        return Unit.INSTANCE;
    }
}
