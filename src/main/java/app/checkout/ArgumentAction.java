/*
 * Wraps a one-argument callback and a checkout item as a no-argument function, so the item can be
 * passed later by calling invoke.
 */
package app.checkout;

import com.branerix.mobile.model.api.shared.CheckoutItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ArgumentAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final CheckoutItem argument;

    public ArgumentAction(Function1 callback, CheckoutItem argument, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Both branches call the callback with the stored item and return Unit, so the kind value
        // does not change the outcome.
        switch (this.kind) {
            case 0:
                callback.invoke(argument);
                return Unit.INSTANCE;
            default:
                callback.invoke(argument);
                return Unit.INSTANCE;
        }
    }
}
