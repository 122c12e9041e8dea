package widgets;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import buttons.ButtonsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Composables that compiled code calls with its composer, under the names it reads them by. */
public final class Widgets {
    private Widgets() {
    }

    /** The painter's image, with no content description, at the default alignment, scale and alpha. */
    public static void Image(Painter painter, Modifier modifier, Composer composer, int changed) {
        ImageKt.Image(painter, null, modifier, null, null, 0f, null, composer, changed, 120);
    }

    /**
     * A box whose content knows the constraints it is measured with; defaults has a bit set for
     * each argument that takes its default.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void BoxWithConstraints(Modifier modifier, Alignment contentAlignment, boolean propagateMinConstraints, Function3 content, Composer composer, int changed, int defaults) {
        BoxWithConstraintsKt.BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content, composer, changed, defaults);
    }

    /**
     * The filled main action with text; the sixth argument is a slot that compiled callers always
     * leave at its default, so it is not read.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void primaryButton(String text, Function0 onClick, Modifier modifier, boolean loading, boolean enabled,
            Object unused, Composer composer, int changed, int defaults) {
        ButtonsKt.PrimaryButton(text, onClick, modifier, loading, enabled, composer, changed & 0xffff, defaults & 0x1f);
    }
}
