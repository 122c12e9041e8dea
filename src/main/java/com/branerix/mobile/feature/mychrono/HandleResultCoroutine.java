/*
 * Takes a Pair of Session and Badges and pushes the session's user and the badges into
 * MyChronoViewModel through updateState, passing null in the third slot and 2 as the last
 * argument. Each value gets a fresh instance from create, which keeps the pair in result. invoke
 * then runs the body at once, and it returns Unit without suspending.
 */
package com.branerix.mobile.feature.mychrono;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import com.branerix.mobile.model.api.shared.Badges;
import com.branerix.mobile.model.api.shared.Session;
import com.branerix.mobile.model.api.shared.User;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HandleResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final MyChronoViewModel controller;

    public HandleResultCoroutine(MyChronoViewModel controller, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        HandleResultCoroutine coroutine = new HandleResultCoroutine(controller, continuation);
        coroutine.result = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((HandleResultCoroutine) create((Pair) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // result must hold a Pair set by create; its first element must be a Session and its
        // second a Badges, or the casts throw.
        Pair pair = (Pair) this.result;
        Session session = (Session) pair.getFirst();
        Badges badges = (Badges) pair.getSecond();
        // A null session gives a null user rather than an exception; badges are passed on as they
        // are, null or not.
        User user = session != null ? session.getUser() : null;
        MyChronoViewModel.updateState(controller, user, null, badges, 2);
        return Unit.INSTANCE;
    }
}
