/*
 * Records a screen view for TrackingScreen.MyAds through the view model's analytics tracker.
 * create ignores its scope argument and returns a new instance bound to the same view model;
 * invoke builds one and runs its body immediately. invokeSuspend does its work in a single step
 * without suspending and returns Unit.
 */
package app.norbenia;

import app.analytics.AnalyticsTracker;
import app.callbacks3.DispatchFunction1;

import com.branerix.mobile.model.domain.TrackingScreen;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class ShowMyAdsEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public final NorbeNiaViewModel viewModel;

    public ShowMyAdsEffect(NorbeNiaViewModel norbeNiaViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = norbeNiaViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowMyAdsEffect(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowMyAdsEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resumption before anything is tracked.
        ResultKt.throwOnFailure(obj);
        NorbeNiaViewModel norbeNiaViewModel = this.viewModel;
        TrackingScreen screen = TrackingScreen.MyAds;
        // Handed to trackScreen along with the screen; it is built with 20, where the drafts
        // screen effect uses 21.
        DispatchFunction1 dispatchFunction = new DispatchFunction1(20);
        ((AnalyticsTracker) norbeNiaViewModel.analyticsTracker).trackScreen(screen, dispatchFunction);
        return Unit.INSTANCE;
    }
}
