/*
 * Coroutine body, bound to a SessionViewModel, that reports a view of the current-ads empty state
 * to the view model's tracking repository and then finishes. create copies the owner into a fresh
 * instance tied to the given continuation, invoke builds one such instance and runs it at once,
 * and invokeSuspend does the work. The body has no suspension point, so it returns Unit rather
 * than the suspended marker.
 */
package app.browser.di;

import kotlinx.coroutines.CoroutineScope;

import app.analytics.AnalyticsTracker;

import app.lorsanex.AppSetupLambda;

import com.branerix.mobile.model.domain.TrackingScreen;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PreloadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionViewModel owner;

    public PreloadContinuation(SessionViewModel owner, Continuation uCont) {
        super(2, uCont);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation uCont) {
        return new PreloadContinuation(owner, uCont);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PreloadContinuation) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A resume that carries a failure is rethrown here, before anything is tracked.
        ResultKt.throwOnFailure(result);

        SessionViewModel vm = this.owner;
        // Dereferencing the owner makes a null view model fail here rather than inside the
        // tracking call.
        vm.getClass();
        TrackingScreen trackingScreen = TrackingScreen.CURRENT_ADS_EMPTY_STATE;
        AppSetupLambda appSetup = new AppSetupLambda(6);
        ((AnalyticsTracker) vm.getTrackingRepository()).trackScreen(trackingScreen, (kotlin.jvm.functions.Function1) appSetup);

        return Unit.INSTANCE;
    }
}
