package c0;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

/** The row scope outside a Row's content. */
public final class m0_2 {
    public static final RowScope a = RowScopeInstance.INSTANCE;

    private m0_2() {
    }
}
