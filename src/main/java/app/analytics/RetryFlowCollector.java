/*
 * On every collect, a new wrapper is built around the downstream collector and the upstream is
 * collected through it, so no state carries over between collections. Only variant and upstream
 * are kept, and completion is reported as Unit.
 */
package app.analytics;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow that forwards upstream values through a BranchingCollector whose mode is chosen from
 * variant when collection starts.
 */
public final class RetryFlowCollector implements Flow {
    /**
     * Selects the BranchingCollector mode: 2 gives 2, 8 gives 9, 9 gives 10, 12 gives 16, and any
     * other value gives 20.
     */
    public final int variant;
    public final Flow upstream;

    public RetryFlowCollector(Flow upstream, int variant) {
        this.variant = variant;
        this.upstream = upstream;
    }

    // Each variant wraps the downstream collector in a BranchingCollector with its own mode.
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Example: variant 12 builds BranchingCollector(collector, 16), while variant 3 is not
        // listed, falls to default and uses 20.
        switch (this.variant) {
            case 2: {
                BranchingCollector mapping = new BranchingCollector(collector, 2);
                Object result = this.upstream.collect(mapping, continuation);
                // If the upstream suspends, COROUTINE_SUSPENDED is passed back so the caller
                // suspends too; otherwise the upstream's return value is dropped and Unit is
                // returned.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 8: {
                BranchingCollector mapping = new BranchingCollector(collector, 9);
                Object result = this.upstream.collect(mapping, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 9: {
                BranchingCollector mapping = new BranchingCollector(collector, 10);
                Object result = this.upstream.collect(mapping, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 12: {
                BranchingCollector mapping = new BranchingCollector(collector, 16);
                Object result = this.upstream.collect(mapping, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            // Default also covers 0, negative values and any unlisted code, so an unknown variant
            // never fails here.
            default: {
                BranchingCollector mapping = new BranchingCollector(collector, 20);
                Object result = this.upstream.collect(mapping, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }
}
