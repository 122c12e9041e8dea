package app.galsaza;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.feed.action.ActionTag;
import app.feed.action.ObdaLiaContent;

import com.branerix.mobile.feature.obdalia.ObdaLiaController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

/** Hides the navigation bar once watch details content arrives. */
public final class NavigationBarHider extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ObdaLiaController controller;
    public Object state;

    public NavigationBarHider(ObdaLiaController controller, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance per tag keeps each stored state separate between invocations.
        NavigationBarHider hider = new NavigationBarHider(controller, continuation);
        hider.state = obj;
        return hider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NavigationBarHider) create((ActionTag) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Only ObdaLiaContent hides the bar, and it hides it again on every such tag. Other
        // tags have no effect, and nothing here shows the bar again.
        if ((ActionTag) this.state instanceof ObdaLiaContent) {
            controller.hideNavigationBar();
        }
        return Unit.INSTANCE;
    }
}
