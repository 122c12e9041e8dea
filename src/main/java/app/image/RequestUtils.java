/*
 * Helpers for image requests, plus the shared request defaults built once in the static
 * initializer. resolvePlaceholder picks a drawable by precedence. canReuseTarget decides from the
 * request's size policy and, for the policy's third value, from how the size is resolved and which
 * view the target draws into.
 */
package app.image;

import coroutines.ImageDispatchers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.drawable.callbacks.DrawableAnimationTarget;
import app.drawable.callbacks.DrawableCallback;
import app.placeholder.CachePolicy;
import app.placeholder.Defaults;
import app.placeholder.ImageSource;
import app.size.ContextSizeResolver;
import app.size.SizeMode;
import app.size.SizeResolver;
import app.size.ViewSizeResolver;

import app.resources.DrawableLoader;
import app.ui.gestures.ComposeIllegalStateBuilder;

import dispatch.DispatcherHolder;

import scheduling.Dispatcher;
import scheduling.Executor;

import handler.MainDispatcher;

import registry.RegistryHolder;

import kotlin.NoWhenBranchMatchedException;

public abstract class RequestUtils {

    public static final Defaults defaults;

    /**
     * Precedence is drawable, then num, then drawable2. An ID of 0 yields null without falling
     * back: (null, 0, d2) returns null, while (null, null, d2) returns d2.
     */
    public static final Drawable resolvePlaceholder(ImageSource request, Drawable drawable, Integer num, Drawable drawable2) {
        int id;
        if (drawable == null) {
            if (num != null) {
                id = num.intValue();
                if (id == 0) {
                    drawable = null;
                } else {
                    Context context = request.context;
                    Drawable loaded = DrawableLoader.loadDrawable(context, id);
                    if (loaded == null) {
                        String message = ComposeIllegalStateBuilder.formatMessage(id, "Invalid resource ID: ");
                        // A nonzero ID that fails to load is an error, not a silently missing
                        // placeholder.
                        throw new IllegalStateException(message.toString());
                    }
                    drawable = loaded;
                }
            } else {
                drawable = drawable2;
            }
        }
        return drawable;
    }

    public static final boolean canReuseTarget(ImageSource request) {
        // Ordinal 0 is always false and 1 is always true; 2 depends on the resolvers, and any
        // other value throws.
        int ordinal = request.sizePolicy.ordinal();
        switch (ordinal) {
            case 0:
                return false;
            case 1:
                return true;
            case 2:
                SizeResolver definedResolver = request.defined.sizeResolver;
                SizeResolver sizeResolver = request.sizeResolver;
                // With no defined resolver and a ContextSizeResolver, the answer is true without
                // looking at the target.
                if (definedResolver != null || !(sizeResolver instanceof ContextSizeResolver)) {
                    DrawableCallback target = request.target;
                    // Only a view-sized request whose target is that same ImageView qualifies.
                    if (!(target instanceof DrawableAnimationTarget) || !(sizeResolver instanceof ViewSizeResolver)
                            || !(((DrawableAnimationTarget) target).imageView instanceof ImageView)
                            || ((DrawableAnimationTarget) target).imageView != ((ViewSizeResolver) sizeResolver).view) {
                        return false;
                    }
                }
                return true;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    static {
        Dispatcher defaultDispatcher = ImageDispatchers.defaultDispatcher;
        MainDispatcher main = DispatcherHolder.dispatcher.immediate;
        Executor dispatcher = ImageDispatchers.backgroundDispatcher;
        Bitmap.Config config = BitmapDefaults.defaultConfig;
        // Main-thread work uses the immediate main dispatcher, the background executor fills the
        // next three dispatcher arguments, and all three cache policies start ENABLED.
        defaults = new Defaults(main, dispatcher, dispatcher, dispatcher, RegistryHolder.defaultRegistry, SizeMode.AUTOMATIC, config, true, false, null, null, null, CachePolicy.ENABLED, CachePolicy.ENABLED, CachePolicy.ENABLED);
    }
}
