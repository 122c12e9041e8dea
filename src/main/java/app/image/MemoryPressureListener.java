/*
 * Ties an image loader to system memory and connectivity callbacks while holding the loader only
 * weakly. Memory trims go to both levels of the loader's memory cache. initNetworkObserver picks a
 * connectivity-backed observer when that is enabled and permitted, and otherwise a fallback. Each
 * callback first checks that the loader still exists; once it has been collected, the callback
 * calls shutdown. Every method is synchronized on this instance, so the callbacks and shutdown
 * never interleave.
 */
package app.image;

import app.prefs.ConnectivityListener;

import coil.ImageLoader;

import app.network2.NetworkObserver;

import app.camera.capture.DefaultProvider;

import compat.PermissionChecker;
import compat.ServiceCompat;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import java.lang.ref.WeakReference;

import kotlin.Unit;

import cache.MemoryCache;
import core.LazyValue;

public final class MemoryPressureListener implements ComponentCallbacks2 {

    /**
     * When this is null, shutdown skips unregistering the component callbacks.
     */
    public Context appContext;

    /**
     * Held weakly so this listener never keeps the loader alive.
     */
    public final WeakReference loaderRef;

    public NetworkObserver networkObserver;

    /**
     * Guards shutdown so its work runs at most once.
     */
    public boolean isShutdown;

    /**
     * Starts true and is replaced by the observer's report when the observer is created.
     */
    public boolean isNetworkAvailable;

    public MemoryPressureListener(ImageLoader loader) {
        this.loaderRef = new WeakReference<>(loader);
        this.isNetworkAvailable = true;
    }

    /**
     * Creates the observer at most once while the loader lives; if the loader is gone, it shuts
     * down instead.
     */
    public final synchronized void initNetworkObserver() {
        Unit result;
        initialized: {
            ImageLoader loader = (ImageLoader) this.loaderRef.get();
            if (loader != null) {
                if (this.networkObserver == null) {
                    Context context;
                    NetworkObserver observer;

                    if ((loader.options).networkObserverEnabled) {
                        context = loader.context;
                        String permission = "android.permission.ACCESS_NETWORK_STATE";
                        Object service = ServiceCompat.getSystemService(context, ConnectivityManager.class);
                        // The connectivity listener is used only when the service exists and
                        // ACCESS_NETWORK_STATE is granted (0 is PERMISSION_GRANTED). Any exception
                        // while building it falls back to DefaultProvider.
                        if (service != null && PermissionChecker.checkSelfPermission(context, permission) == 0) {
                            try {
                                observer = new ConnectivityListener((ConnectivityManager) service, this);
                            } catch (Exception e) {
                                observer = new DefaultProvider(8);
                            }
                        } else {
                            observer = new DefaultProvider(8);
                        }
                    } else {
                        observer = new DefaultProvider(8);
                    }
                    this.networkObserver = observer;
                    // Seeds availability from whichever observer was chosen.
                    this.isNetworkAvailable = observer.isNetworkAvailable();
                }
                result = Unit.INSTANCE;
            } else {
                result = null;
            }
            if (result != null) {
                return;
            }
            break initialized;
        }
        // Reached only when the weak reference returned null.
        this.shutdown();
    }

    public final synchronized void shutdown() {
        if (this.isShutdown) {
            return;
        }
        this.isShutdown = true;
        Context context = this.appContext;
        if (context != null) {
            context.unregisterComponentCallbacks(this);
        }
        NetworkObserver observer = this.networkObserver;
        if (observer != null) {
            observer.shutdown();
        }
        // After clearing, later callbacks see no loader and call shutdown, which then returns
        // early.
        this.loaderRef.clear();
    }

    @Override
    public final synchronized void onConfigurationChanged(Configuration configuration) {
        Unit result;

        checked: {
            ImageLoader loader = (ImageLoader) this.loaderRef.get();
            if (loader != null) {
                result = Unit.INSTANCE;
            } else {
                result = null;
            }
            if (result != null) {
                return;
            }
        }
        this.shutdown();
    }

    @Override
    public final synchronized void onLowMemory() {
        // Low memory is treated as trim level 80, TRIM_MEMORY_COMPLETE, the most severe level.
        this.onTrimMemory(80);
    }

    @Override
    public final synchronized void onTrimMemory(int level) {
        Unit result;
        trimmed: {
            ImageLoader loader = (ImageLoader) this.loaderRef.get();
            if (loader != null) {
                LazyValue memoryCacheLazy = loader.memoryCache;
                // If the lazy holder or its value is null, nothing is trimmed, but the loader
                // still counts as alive.
                if (memoryCacheLazy != null) {
                    MemoryCache cache = (MemoryCache) memoryCacheLazy.getValue();
                    if (cache != null) {
                        // Both cache levels are trimmed with the same level.
                        cache.primary.trimMemory(level);
                        cache.secondary.trimMemory(level);
                    }
                }
                result = Unit.INSTANCE;
            } else {
                result = null;
            }
            if (result != null) {
                return;
            }
            break trimmed;
        }
        this.shutdown();
    }
}
