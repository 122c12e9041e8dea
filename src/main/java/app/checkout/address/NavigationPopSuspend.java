/*
 * Coroutine body, given a Unit value, that asks ChangeAddressDataController to pop navigation,
 * passing true, every time it runs; it never suspends and returns Unit. invoke casts its first
 * argument to Unit, then creates a fresh instance around the same controller and runs it.
 */
package app.checkout.address;

import com.branerix.mobile.feature.profile.ChangeAddressDataController;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NavigationPopSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChangeAddressDataController controller;

    public NavigationPopSuspend(ChangeAddressDataController changeAddressDataController, Continuation<? super NavigationPopSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.controller = changeAddressDataController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NavigationPopSuspend(this.controller, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NavigationPopSuspend) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Reached only when the incoming Result is not a failure; otherwise throwOnFailure has
        // already thrown.
        this.controller.navigationPop(true);
        return Unit.INSTANCE;
    }
}
