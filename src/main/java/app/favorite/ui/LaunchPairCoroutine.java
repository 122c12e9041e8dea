/*
 * Suspend block that, given a coroutine scope, starts two sibling coroutines in it. One runs
 * ScaleDownAnimation with the child width ref and the other runs OffsetUpAnimation with the child
 * height target ref, and both share one animation controller. Neither is awaited, and the block
 * completes with Unit. create copies the captured fields into a fresh instance bound to the scope,
 * and invoke runs that instance once.
 */
package app.favorite.ui;

import Eb.SuspendLambda2;

import X.AnimationController;

import ac.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import p0.StateRef;

public final class LaunchPairCoroutine extends SuspendLambda2 implements Function2 {
    public Object receiver;
    public final AnimationController animationController;
    public final StateRef childWidth;
    public final StateRef childHeightTarget;

    public LaunchPairCoroutine(AnimationController animationController, StateRef childWidth, StateRef childHeightTarget, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.animationController = animationController;
        this.childWidth = childWidth;
        this.childHeightTarget = childHeightTarget;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation completion) {
        // A new instance for each call gives every invocation its own receiver, so separate runs
        // never share a scope.
        LaunchPairCoroutine coroutine = new LaunchPairCoroutine(this.animationController, this.childWidth, this.childHeightTarget, completion);
        coroutine.receiver = scope;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LaunchPairCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure result; nothing here suspends, so the body runs in
        // one pass.
        kotlin.ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
        // Both launches go into the same scope, so the scale and offset animations run side by
        // side and share that scope's lifetime.
        CoroutineLauncher.launch(coroutineScope, null, null, new ScaleDownAnimation(this.animationController, this.childWidth, null), 3);
        CoroutineLauncher.launch(coroutineScope, null, null, new OffsetUpAnimation(this.animationController, this.childHeightTarget, null), 3);
        // Returns Unit rather than a job, so the caller gets no handle to the launched animations.
        return Unit.INSTANCE;
    }
}
