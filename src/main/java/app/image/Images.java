package app.image;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

/** Images drawn from painters. */
public final class Images {
    private Images() {
    }

    /** The painter's image, with no content description, at the default alignment, scale and alpha. */
    public static void image(Painter painter, Modifier modifier, Composer composer, int changed) {
        ImageKt.Image(painter, null, modifier, null, null, 0f, null, composer, changed, 120);
    }
}
