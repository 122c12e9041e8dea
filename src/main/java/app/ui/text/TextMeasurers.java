package app.ui.text;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextMeasurerHelperKt;

/** The text measurer that a composition remembers. */
public final class TextMeasurers {
    private TextMeasurers() {
    }

    /** A measurer that caches the layouts of up to cacheSize texts. */
    public static TextMeasurer remember(int cacheSize, int changed, Composer composer) {
        return TextMeasurerHelperKt.rememberTextMeasurer(cacheSize, composer, changed, 0);
    }
}
