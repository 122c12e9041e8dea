package U0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.SubcomposeLayoutKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Layout helpers. */
public final class a0_2 {
    private a0_2() {
    }

    /** The content that materializes modifier on the node being emitted. */
    @SuppressWarnings("unchecked")
    public static Function3<SkippableUpdater<Object>, Composer, Integer, Unit> materializerOf(Modifier modifier) {
        return (Function3) LayoutKt.materializerOf(modifier);
    }

    /** A layout that measures its content with measurePolicy, composing the content while it measures. */
    @SuppressWarnings("unchecked")
    public static void SubcomposeLayout(Modifier modifier, Function2 measurePolicy, Composer composer, int changed, int defaults) {
        SubcomposeLayoutKt.SubcomposeLayout(modifier, measurePolicy, composer, changed, defaults);
    }
}
