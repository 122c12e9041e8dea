package c0;

import androidx.compose.foundation.layout.RowScope;

/** The row scope outside a Row's content. */
public final class m0_2 {
    public static final RowScope RowScopeInstance = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;

    private m0_2() {
    }
}
