package p0;

import androidx.compose.runtime.Composer;

/** The marker that a slot holds no remembered value yet. */
public final class k {
    public static final Object a = Composer.Companion.getEmpty();

    private k() {
    }
}
