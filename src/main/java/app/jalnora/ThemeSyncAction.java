/*
 * When launched in a coroutine scope, passes one TrackingScreen to ComposeUtilKt.invoke along with
 * the view model's tracking repository. The submitted flag of the current JalnoRaUiState decides
 * which one: true picks BUYING_AGENT_TY_LAYER and false picks BUYING_AGENT_LAYER. The body runs to
 * completion without suspending.
 */
package app.jalnora;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import app.contactform.JalnoRaUiState;

import app.ui.helpers.ComposeUtilKt;

import com.branerix.mobile.model.domain.TrackingScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class ThemeSyncAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JalnoRaViewModel owner;

    public ThemeSyncAction(JalnoRaViewModel jalnoRaViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = jalnoRaViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The CoroutineScope argument is dropped, because the body needs only owner.
        return new ThemeSyncAction(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ThemeSyncAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any tracking call is made.
        ResultKt.throwOnFailure(obj);
        JalnoRaViewModel jalnoRaViewModel = this.owner;
        // The state is read when the coroutine body runs, not when the action was created, so the
        // choice reflects the submitted flag at that moment.
        if (((JalnoRaUiState) jalnoRaViewModel.getState().getValue()).getSubmitted()) {
            ComposeUtilKt.invoke(jalnoRaViewModel.getTrackingRepository(), TrackingScreen.BUYING_AGENT_TY_LAYER);
        } else {
            ComposeUtilKt.invoke(jalnoRaViewModel.getTrackingRepository(), TrackingScreen.BUYING_AGENT_LAYER);
        }
        return Unit.INSTANCE;
    }
}
