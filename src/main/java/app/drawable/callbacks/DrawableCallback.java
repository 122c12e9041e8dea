/*
 * Listener for drawable start, end and change events whose three methods all default to doing
 * nothing, so implementers override only the ones they need.
 */
package app.drawable.callbacks;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {
    default void onDrawableStart(Drawable drawable) {
    }

    default void onDrawableEnd(Drawable drawable) {
    }

    default void onDrawableChanged(Drawable drawable) {
    }
}
