package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measured;

import kotlin.jvm.functions.Function1;

/** The row and column child modifiers, built outside a row or column scope. */
public final class ScopeElements {
    private ScopeElements() {
    }

    /** A share of the row's or column's free space, as Modifier.weight gives it. */
    public static Modifier weight(float weight, boolean fill) {
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill);
    }

    /** The horizontal alignment of a column's child. */
    public static Modifier align(Alignment.Horizontal alignment) {
        return ColumnScopeInstance.INSTANCE.align(Modifier.Companion, alignment);
    }

    /** The vertical alignment of a row's child. */
    public static Modifier align(Alignment.Vertical alignment) {
        return RowScopeInstance.INSTANCE.align(Modifier.Companion, alignment);
    }

    /** A row child aligned by the line that block reads from its measured content. */
    public static Modifier alignBy(Function1<? super Measured, Integer> alignmentLineBlock) {
        return RowScopeInstance.INSTANCE.alignBy(Modifier.Companion, alignmentLineBlock);
    }
}
