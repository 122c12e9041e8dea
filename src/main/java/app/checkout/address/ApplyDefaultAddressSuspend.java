/*
 * Runs as a coroutine body that reports one tracking screen: it passes the view model's
 * trackingRepository with TrackingScreen.ACCOUNT_DELETION_CONFIRMATION to ComposeUtilKt.invoke,
 * then finishes without suspending. Calling invoke builds a fresh instance through create, bound
 * to the same view model, and then runs invokeSuspend on it.
 */
package app.checkout.address;

import com.branerix.mobile.model.domain.TrackingScreen;

import app.ui.helpers.ComposeUtilKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ApplyDefaultAddressSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddressBindingsViewModel viewModel;

    public ApplyDefaultAddressSuspend(AddressBindingsViewModel addressBindingsViewModel, Continuation<? super ApplyDefaultAddressSuspend> continuation) {
        // The 2 is the arity of the lambda: a scope plus a continuation.
        super(2, (Continuation) continuation);
        this.viewModel = addressBindingsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApplyDefaultAddressSuspend(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ApplyDefaultAddressSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with a failed Result, so the tracking
        // call is skipped in that case.
        ResultKt.throwOnFailure(obj);
        AddressBindingsViewModel addressBindingsViewModel = this.viewModel;
        ComposeUtilKt.invoke(addressBindingsViewModel.trackingRepository, TrackingScreen.ACCOUNT_DELETION_CONFIRMATION);
        return Unit.INSTANCE;
    }
}
