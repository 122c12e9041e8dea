/*
 * Supplies a Boolean on demand, either the stored value or its negation, chosen by variant.
 */
package app.ui.components;

import kotlin.jvm.functions.Function0;

public final class BooleanProvider implements Function0 {
    public final int variant;
    public final boolean value;

    public BooleanProvider(int i, boolean z) {
        this.variant = i;
        this.value = z;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Boolean.valueOf(this.value);
            // Any variant other than 0 negates: variant 1 with value true returns false.
            default:
                return Boolean.valueOf(!this.value);
        }
    }
}
