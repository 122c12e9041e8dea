/*
 * Refreshes the navigation bar of the controller's parent when launched in a coroutine scope, but
 * only when that parent is a NavigationController.
 */
package com.branerix.mobile.feature.mychrono;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import com.branerix.mobile.viewcontroller.NavigationController;
import com.branerix.mobile.viewcontroller.ViewController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UpdateNavigationBarCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MyChronoController controller;

    public UpdateNavigationBarCoroutine(MyChronoController controller, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the controller is carried over to the new instance; the scope argument is dropped.
        return new UpdateNavigationBarCoroutine(controller, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateNavigationBarCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The parent is read when the body runs, so it reflects the controller's place in the
        // hierarchy at that moment.
        ViewController parent = controller.getParent();
        // A null parent, or a parent of any other ViewController type, fails the instanceof test,
        // so no update happens and the coroutine still completes with Unit.
        NavigationController navigationController = parent instanceof NavigationController ? (NavigationController) parent : null;
        if (navigationController != null) navigationController.updateNavigationBar();
        return Unit.INSTANCE;
    }
}
