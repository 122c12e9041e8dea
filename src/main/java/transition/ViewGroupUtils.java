/*
 * Thin static wrappers forwarding drawing-order lookup and layout suppression directly to the
 * platform ViewGroup methods.
 */
package transition;

import android.view.ViewGroup;

public abstract class ViewGroupUtils {
    public static int getChildDrawingOrder(final ViewGroup viewGroup, final int n) {
        return viewGroup.getChildDrawingOrder(n);
    }

    public static void suppressLayout(final ViewGroup viewGroup, final boolean b) {
        viewGroup.suppressLayout(b);
    }
}
