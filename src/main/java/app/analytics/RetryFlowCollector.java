package app.analytics;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow that forwards upstream values through a MappingFlowCollector whose mode is chosen from
 * variant when collection starts.
 */
public final class RetryFlowCollector implements Flow {
    public final int variant;
    public final Flow upstream;

    /**
     * variant is final and read on every collect call, so one instance always uses the same mode.
     */
    public RetryFlowCollector(Flow upstream, int variant) {
        this.variant = variant;
        this.upstream = upstream;
    }

    // Each variant wraps the downstream collector in a MappingFlowCollector with its own mode.
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Variant and mode are equal only up to 2. Variants 3..9 map to modes 4..10, 10..15 map to
        // 14..19, and anything else maps to 20. Modes 3 and 11 to 13 are never chosen here.
        // Example: variant 10 gives mode 14.
        switch (this.variant) {
            case 0: {
                MappingFlowCollector mapping = new MappingFlowCollector(collector, 0);
                Object result = this.upstream.collect(mapping, continuation);
                // A suspended upstream collect must hand COROUTINE_SUSPENDED back unchanged so the
                // caller suspends too. Any other result means collection finished, and Unit is
                // returned.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                MappingFlowCollector mapping = new MappingFlowCollector(collector, 1);
                Object result = this.upstream.collect(mapping, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                MappingFlowCollector mapping = new MappingFlowCollector(collector, 2);
                Object result = this.upstream.collect(mapping, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 3: {
                MappingFlowCollector mapping = new MappingFlowCollector(collector, 4);
                Object result = this.upstream.collect(mapping, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 4: {
                MappingFlowCollector mapping = new MappingFlowCollector(collector, 5);
                Object result = this.upstream.collect(mapping, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 5: {
                MappingFlowCollector mapping = new MappingFlowCollector(collector, 6);
                Object result = this.upstream.collect(mapping, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 6: {
                MappingFlowCollector mapping = new MappingFlowCollector(collector, 7);
                Object result = this.upstream.collect(mapping, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 7: {
                MappingFlowCollector mapping = new MappingFlowCollector(collector, 8);
                Object result = this.upstream.collect(mapping, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 8: {
                MappingFlowCollector mapping = new MappingFlowCollector(collector, 9);
                Object result = this.upstream.collect(mapping, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 9: {
                MappingFlowCollector mapping = new MappingFlowCollector(collector, 10);
                Object result = this.upstream.collect(mapping, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 10: {
                MappingFlowCollector mapping = new MappingFlowCollector(collector, 14);
                Object result = this.upstream.collect(mapping, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 11: {
                MappingFlowCollector mapping = new MappingFlowCollector(collector, 15);
                Object result = this.upstream.collect(mapping, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 12: {
                MappingFlowCollector mapping = new MappingFlowCollector(collector, 16);
                Object result = this.upstream.collect(mapping, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 13: {
                MappingFlowCollector mapping = new MappingFlowCollector(collector, 17);
                Object result = this.upstream.collect(mapping, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 14: {
                MappingFlowCollector mapping = new MappingFlowCollector(collector, 18);
                Object result = this.upstream.collect(mapping, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 15: {
                MappingFlowCollector mapping = new MappingFlowCollector(collector, 19);
                Object result = this.upstream.collect(mapping, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            // Covers variants of 16 and above as well as negative ones, so an unknown variant
            // still collects instead of throwing.
            default: {
                MappingFlowCollector mapping = new MappingFlowCollector(collector, 20);
                Object result = this.upstream.collect(mapping, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }
}
