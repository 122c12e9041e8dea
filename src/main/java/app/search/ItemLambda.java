package app.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Composable lambda that shows the localized text for a fixed index,
 * forcing recomposition through the changed flags.
 */
public final class ItemLambda implements Function2 {

    public final int index;
    public final int flags;

    public ItemLambda(int index, int flags) {
        this.index = index;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Setting bit 0 changes the stored flags; for example, flags 6 becomes 7.
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        CustomWatchScreens.ShowLocalizedText(index, changed, composer);
        return Unit.INSTANCE;
    }
}
