/*
 * A FlowCollector that runs a stored action when an emitted value matches. Mode 0 expects Gesture
 * values and fires only on Gesture.Hidden. Modes 1 to 3, and any other mode, cast the value to
 * Boolean and fire only on true.
 */
package app.bottomsheet;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the action on matching emissions only; it never suspends and always returns Unit.INSTANCE, leaving
 * the continuation unused.
 */
public final class ObserverAction implements FlowCollector {
    public final int mode;
    public final Function0 action;

    public ObserverAction(int mode, Function0 action) {
        this.mode = mode;
        this.action = action;
    }

    @Override // app.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // The Boolean branches are identical. A null value there throws NullPointerException on
        // unboxing, and a value of another type throws ClassCastException; in mode 0 a null simply
        // does not match Hidden.
        switch (this.mode) {
            case 0:
                if ((Gesture) obj == Gesture.Hidden) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                if (((Boolean) obj).booleanValue()) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                if (((Boolean) obj).booleanValue()) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 3:
                if (((Boolean) obj).booleanValue()) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (((Boolean) obj).booleanValue()) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
