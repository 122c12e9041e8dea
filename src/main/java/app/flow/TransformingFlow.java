/*
 * Collects the upstream flow through a MappingCollector that wraps the downstream collector and
 * the transform. The collector mode is 0 when this flow's kind is 0 and 1 for any other kind.
 * collect returns the COROUTINE_SUSPENDED marker while upstream is suspended and Unit once
 * upstream finishes.
 */
package app.flow;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TransformingFlow implements Flow {
    public final int kind;
    public final Flow upstream;
    public final Function1 transform;

    public TransformingFlow(Flow flow, Function1 function1, int i) {
        this.kind = i;
        this.upstream = flow;
        this.transform = function1;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object unit;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.kind) {
            case 0:
                Object collect = this.upstream.collect(new MappingCollector(flowCollector, this.transform, 0), continuation);
                // Any result other than the suspended marker becomes Unit. The check before
                // returning repeats this normalisation, so the two branches differ only in the
                // mode handed to MappingCollector.
                unit = collect != coroutineSingletons ? Unit.INSTANCE : collect;
                break;
            default:
                Object collect2 = this.upstream.collect(new MappingCollector(flowCollector, this.transform, 1), continuation);
                unit = collect2 != coroutineSingletons ? Unit.INSTANCE : collect2;
                break;
        }
        return unit == coroutineSingletons ? unit : Unit.INSTANCE;
    }
}
