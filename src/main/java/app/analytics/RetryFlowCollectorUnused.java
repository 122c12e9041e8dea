// Cases of RetryFlowCollector that nothing in the code constructs; kept out of the build.
package app.analytics;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The variant and upstream fields are public and must both be set before collect, which maps
 * upstream values through a MappingFlowCollector whose mode is picked from variant.
 */
final class RetryFlowCollectorUnused {
    public int variant;
    public Flow upstream;

    /**
     * When upstream suspends, COROUTINE_SUSPENDED is returned unchanged so the caller resumes
     * later through the continuation; otherwise the call returns Unit once upstream completes.
     */
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (this.variant) {
            case 0: {
                // Variants 0 and 1 pass their own number as the mapping mode.
                MappingFlowCollector mapping = new MappingFlowCollector(collector, 0);
                Object result = this.upstream.collect(mapping, continuation);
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
            // From here on the mode is shifted: variants 3 to 7 use variant plus one (3 gives 4, 7
            // gives 8), and variants 10, 11, 13, 14 and 15 use variant plus four (11 gives 15, 15
            // gives 19).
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
        }
        // Reached for variants with no case, such as 2, 8, 9 or 12: upstream is never collected
        // and Unit comes back at once.
        return Unit.INSTANCE;
    }
}
