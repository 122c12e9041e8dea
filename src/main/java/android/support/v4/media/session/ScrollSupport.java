package android.support.v4.media.session;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The scroll state and vertical scrolling of compiled layouts. */
public final class ScrollSupport {
    private ScrollSupport() {
    }

    /** A scroll state remembered at the composer's position, starting at the top. */
    public static ScrollState rememberScroll(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** Scrolls the content of [modifier] vertically with [state]. */
    public static Modifier verticalScroll(Modifier modifier, ScrollState state) {
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }
}
