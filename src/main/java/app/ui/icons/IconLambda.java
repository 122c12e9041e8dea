package app.ui.icons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.CompositionLocal;
import app.theme2.C24Themes;
import app.theme2.EmptyHolder;
import theme.ThemeKt;
import app.theme2.SpacingLocal;
import app.theme2.StyleGuideDefaults;

/**
 * Shared lambda body selected by {@link #index}: builds vector icons or supplies default values.
 */
public final class IconLambda implements Function0 {
    /**
     * Chooses which branch of invoke() runs. It is set once in the constructor and never changes,
     * so one instance always returns the same kind of value.
     */
    public final int index;

    public IconLambda(int index) {
        this.index = index;
    }

    /**
     * The icon branches (0–6), the state of branch 10 and the other indices that nothing
     * constructs are in IconLambdaUnused.java.
     */
    @Override
    public final Object invoke() {
        // Indices 8, 9, 24, 26 and 27 have their own branch. Any other value, including a negative
        // one, reaches the default branch and yields Boolean.TRUE.
        switch (this.index) {
            // Function0 must return an Object, so the no-op branches return the Unit singleton
            // rather than null.
            case 8:
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 24:
                // The branches from here on return existing values instead of building new ones.
                return C24Themes.defaultScheme;
            case 26: {
                CompositionLocal local = SpacingLocal.LOCAL;
                return ThemeKt.getDefaultSpacing();
            }
            case 27:
                return EmptyHolder.INSTANCE;
            // Catches every index not handled above. It returns Boolean.TRUE, so a caller that
            // expects an icon or a state from an unhandled index gets a Boolean instead.
            default: {
                CompositionLocal local = StyleGuideDefaults.theme;
                return Boolean.TRUE;
            }
        }
    }
}
