/*
 * Picks a platform-specific view helper once at class load: ViewUtilsImpl29 on API 29 and above,
 * ViewUtilsImpl below. It forwards frame and transition-alpha setters to that helper. It also
 * defines a Float property named translationAlpha for animating transition alpha.
 */
package transition;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class ViewUtils {
    public static ViewUtilsImpl impl;
    public static final ViewProperty TRANSLATION_ALPHA_PROPERTY;

    static {
        if (Build.VERSION.SDK_INT >= 29) {
            ViewUtils.impl = new ViewUtilsImpl29();
        }
        else {
            ViewUtils.impl = new ViewUtilsImpl();
        }
        TRANSLATION_ALPHA_PROPERTY = new ViewProperty(5, "translationAlpha", Float.class);
        new ViewProperty(6, "clipBounds", Rect.class);
    }

    public static void setLeftTopRightBottom(final View view, final int n, final int n2, final int n3, final int n4) {
        ViewUtils.impl.setLeftTopRightBottom(view, n, n2, n3, n4);
    }

    public static void setTransitionAlpha(final View view, final int n) {
        ViewUtils.impl.setTransitionAlpha(view, n);
    }
}
