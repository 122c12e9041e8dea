package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

/** The weight modifier of a row or column child, for code that builds it without the scope. */
public final class LayoutWeights {
    private LayoutWeights() {
    }

    public static Modifier weight(float weight, boolean fill) {
        return new LayoutWeightElement(weight, fill);
    }
}
