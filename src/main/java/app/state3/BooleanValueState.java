package app.state3;

import p0.K0_2;

public final class BooleanValueState implements K0_2 {

    public final boolean value;

    public BooleanValueState(boolean value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        // Boxed on each call; the field is final, so the value never changes.
        return value;
    }
}
