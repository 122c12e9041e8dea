/*
 * A Compose State whose getValue returns the boolean fixed at construction, boxed as a Boolean; it
 * never changes.
 */
package app.state3;

import androidx.compose.runtime.State;

public final class BooleanValueState implements State {

    public final boolean value;

    public BooleanValueState(boolean value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return value;
    }
}
