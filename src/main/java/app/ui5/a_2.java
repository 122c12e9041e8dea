package app.ui5;

import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/** The interaction states, called with an explicit composer. */
public final class a_2 {
    private a_2() {
    }

    /** Whether the source is focused, as a state. */
    public static State<Boolean> T(InteractionSource interactionSource, Composer composer, int changed) {
        return FocusInteractionKt.collectIsFocusedAsState(interactionSource, composer, changed);
    }
}
