/*
 * Runs as a suspend lambda that takes a FloatCallback and sends it one zero drag. create stores
 * the callback in l$0, and invokeSuspend reads it back and calls dragBy(0.0F) once. With
 * FloatConsumer variant 0 this forwards 0 to the onDelta handler.
 */
package app.ui.components;

import app.ui.swipe.FloatCallback;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SliderResetAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the FloatCallback from create; it is null until create has run.
     */
    public Object l$0;

    public SliderResetAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SliderResetAction sliderResetAction = new SliderResetAction(2, continuation);
        sliderResetAction.l$0 = obj;
        return sliderResetAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SliderResetAction) create((FloatCallback) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption result is rethrown before the drag runs.
        ResultKt.throwOnFailure(obj);
        ((FloatCallback) this.l$0).dragBy(0.0F);
        return Unit.INSTANCE;
    }
}
