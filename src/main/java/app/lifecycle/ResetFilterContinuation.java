/*
 * Each run sends a screen-view event through the tracker held by the view model's tracking helper.
 * Repeated launches report the screen repeatedly, because nothing records an earlier report.
 */
package app.lifecycle;

import app.enummap.TrackingRepositoryHolder;
import app.ui.helpers.ComposeUtilKt;

import com.branerix.mobile.model.domain.TrackingScreen;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that reports the NormeVioOverview screen to the view model's tracker. It
 * ignores its scope argument and never suspends.
 */
public final class ResetFilterContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NormeVioOverviewViewModel viewModel;

    public ResetFilterContinuation(NormeVioOverviewViewModel $viewModel, Continuation $completion) {
        super(2, $completion);
        this.viewModel = $viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        // Each launch gets a new instance that holds only the view model.
        return new ResetFilterContinuation(this.viewModel, $completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResetFilterContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The helper is fetched from the view model on every run. Its tracker field is then read
        // directly, so a null holder throws NullPointerException.
        TrackingRepositoryHolder holder = this.viewModel.getTrackingHelper();
        // The screen constant is fixed, so every run reports the same screen.
        TrackingScreen screen = TrackingScreen.NormeVioOverview;
        ComposeUtilKt.trackScreen(holder.tracker, screen);
        return Unit.INSTANCE;
    }
}
