/*
 * Wraps a one-argument function as a no-argument action: invoke reads the item from the held
 * ItemEntry, passes it to function and returns Unit.
 */
package app.feed.ui;

import app.lanlaza.FeedListItem;

import app.lanlaza.ItemEntry;

import com.branerix.mobile.model.api.response.Item;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DelegatingAction implements Function0 {
    public final Function1 function;
    public final FeedListItem holder;
    /**
     * Selects the switch case; 0 and every other value lead to the same call.
     */
    public final int branch;

    public DelegatingAction(Function1 function, ItemEntry holder, int branch) {
        this.branch = branch;
        this.function = function;
        // Stored as FeedListItem but cast back to ItemEntry on each invoke.
        this.holder = holder;
    }

    @Override public final Object invoke() {
        switch (branch) {
            case 0: {
                Item item =
                        ((ItemEntry) holder).item;
                function.invoke(item);
                return Unit.INSTANCE;
            }
            default: {
                Item item =
                        ((ItemEntry) holder).item;
                function.invoke(item);
                return Unit.INSTANCE;
            }
        }
    }
}
