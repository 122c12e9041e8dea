package app.lifecycle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow collector that mirrors a numeric stream into a Compose boolean state, so the state changes
 * whenever a value crosses the band. Both mode branches apply the same test. It returns Unit
 * without suspending.
 */
public final class ThresholdCollector implements FlowCollector {
    public final int mode;
    public final androidx.compose.runtime.MutableState dialogVisible;

    public ThresholdCollector(androidx.compose.runtime.MutableState mutableState, int i) {
        this.mode = i;
        this.dialogVisible = mutableState;
    }

    // Sets the state to true while the emitted value lies outside [-0.2, 0.2].
    @Override
    public final Object emit(Object obj, Continuation $completion) {
        switch (this.mode) {
            case 0: {
                // Any Number is accepted through floatValue; a value that is not a Number throws
                // ClassCastException.
                float progress = ((Number) obj).floatValue();
                // The bounds themselves count as inside. For example, -0.2 gives false and 0.25
                // gives true.
                Boolean visible = progress < -0.2f || progress > 0.2f;
                this.dialogVisible.setValue(visible);
                return Unit.INSTANCE;
            }
            default: {
                float progress2 = ((Number) obj).floatValue();
                Boolean visible2 = progress2 < -0.2f || progress2 > 0.2f;
                this.dialogVisible.setValue(visible2);
                return Unit.INSTANCE;
            }
        }
    }
}
