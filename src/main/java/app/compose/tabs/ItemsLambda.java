/*
 * Adapts a three-argument content function to the two-argument composable call shape by binding a
 * list of items captured at construction. The Composer from invoke is passed straight through to
 * content, so content composes into the same group.
 */
package app.compose.tabs;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

/**
 * Both type branches behave the same. Each passes items to content with flag 8 unless the
 * changed-flags check leads to composer.skipToGroupEnd().
 */
public final class ItemsLambda implements Function2 {

    /**
     * Holds the list passed to the constructor by reference, so later changes to that list are
     * seen on the next invoke.
     */
    public final List items;
    public final int type;

    public final Function3 content;

    /**
     * Parameter order (content, items, type) differs from field order; the ArrayList argument is
     * kept as the List field.
     */
    public ItemsLambda(Function3 content, ArrayList items, int type) {
        this.type = type;
        this.content = content;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        // Any nonzero type takes this branch and 0 takes the one below, with the same effect.
        if (this.type != 0) {
            Composer composer = (Composer) obj;
            if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                this.content.invoke(this.items, composer, 8);
            }
            return Unit.INSTANCE;
        }
        Composer composer2 = (Composer) obj;
        if ((((Number) changed).intValue() & 11) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            this.content.invoke(this.items, composer2, 8);
        }
        return Unit.INSTANCE;
    }
}
