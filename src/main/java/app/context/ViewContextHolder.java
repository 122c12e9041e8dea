/*
 * Holds a map together with the application context of a drawable callback, which is set only when
 * that callback is a View; label is always set to null.
 */
package app.context;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.Map;

public final class ViewContextHolder {
    public static final Object sentinel = new Object();
    public final Context appContext;
    public final String label;
    public final Map nameMap;

    public ViewContextHolder(Drawable.Callback callback, Map map) {
        if (!TextUtils.isEmpty(null)) {
            throw null;
        }
        this.label = null;
        this.nameMap = map;
        // Any callback that is not a View leaves appContext null, and a View yields its
        // application context rather than its own context.
        this.appContext = callback instanceof View ? ((View) callback).getContext().getApplicationContext() : null;
    }
}
