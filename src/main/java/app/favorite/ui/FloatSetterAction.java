/*
 * Two-argument callback that unboxes its first argument as a float and writes it into the captured
 * mutable float state; every kind does the same, and the second argument is ignored.
 */
package app.favorite.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableFloatState;

public final class FloatSetterAction implements Function2 {
    public final int kind;
    public final MutableFloatState state;

    public FloatSetterAction(MutableFloatState stateRef, int kind) {
        this.kind = kind;
        this.state = stateRef;
    }

    @Override
    public final Object invoke(Object f, Object f2) {
        int kind = this.kind;
        // Unboxing throws NullPointerException on null and ClassCastException on a non-Float
        // value, before the state is written.
        float floatValue = (Float) f;
        switch (kind) {
            case 0:
                state.setFloatValue(floatValue);
                return Unit.INSTANCE;
            case 1:
                state.setFloatValue(floatValue);
                return Unit.INSTANCE;
            case 2:
                state.setFloatValue(floatValue);
                return Unit.INSTANCE;
            default:
                state.setFloatValue(floatValue);
                return Unit.INSTANCE;
        }
    }
}
