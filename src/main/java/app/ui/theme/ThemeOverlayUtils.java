/*
 * Wraps a Context in a theme taken from view attributes. It returns the original context when no
 * style is set or when the context already carries that style.
 */
package app.ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

public abstract class ThemeOverlayUtils {
    public static final int[] THEME_ATTRS = {android.R.attr.theme, 2130969868};
    public static final int[] STYLE_ATTRS = {2130969467};

    public static Context createThemedContext(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, STYLE_ATTRS, defStyleAttr, defStyleRes);
        int style = a.getResourceId(0, 0);
        a.recycle();

        boolean wrapped = context instanceof ContextThemeWrapper && ((ContextThemeWrapper) context).getThemeResId() == style;
        if (style == 0 || wrapped) {
            return context;
        }

        Context themedContext = new ContextThemeWrapper(context, style);
        // This read uses the original context and no default style; each TypedArray is recycled
        // before the variable is reused.
        a = context.obtainStyledAttributes(attrs, THEME_ATTRS);
        int themeOverlay = a.getResourceId(0, 0);
        int legacyTheme = a.getResourceId(1, 0);
        a.recycle();

        // android:theme wins; the second attribute is used only when the first is 0, and
        // applyStyle with force true overrides values already in the theme.
        int theme = (themeOverlay != 0) ? themeOverlay : legacyTheme;
        if (theme != 0) {
            themedContext.getTheme().applyStyle(theme, true);
        }

        return themedContext;
    }
}
