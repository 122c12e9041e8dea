/*
 * Returns the result of source.size() whatever kind holds; both switch branches are identical, so
 * kind does not change the result.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function0;

public final class ListSizeProvider implements Function0 {
    public final int kind;
    public final Fb.a_2 source;

    public ListSizeProvider(Fb.b_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.source.size();
            default:
                return this.source.size();
        }
    }
}
