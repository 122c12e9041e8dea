/*
 * Runs as a four-argument suspend lambda that turns an index, an offset and a velocity into a
 * PagerStateInfo in one step. invoke copies the three values into a fresh instance and runs it at
 * once, so the fields are only valid on that copy.
 */
package app.ui.components;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

public final class PageFling extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public int index;
    public int offset;
    public float velocity;

    public PageFling(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The first three arguments must be Numbers; the offset becomes an int and the velocity a
        // float.
        int intValue = ((Number) obj).intValue();
        int intValue2 = ((Number) obj2).intValue();
        float floatValue = ((Number) obj3).floatValue();
        Continuation continuation = (Continuation) obj4;
        PageFling pageFling = new PageFling(4, continuation);
        pageFling.index = intValue;
        pageFling.offset = intValue2;
        pageFling.velocity = floatValue;
        return pageFling.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int index = this.index;
        int offset = this.offset;
        float velocity = this.velocity;
        // The neighbouring page follows the sign of the velocity; no movement means no neighbour.
        return new PagerStateInfo(index, offset, velocity < 0.0F ? offset - 1 : velocity > 0.0F ? offset + 1 : -1, Math.abs(velocity));
    }
}
