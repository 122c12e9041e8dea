package app.store;

import android.content.Context;

public final class StoreHolder {
    /** Shared holder instance */
    public static final StoreHolder instance = new StoreHolder();
    /** The wrapped store, created on first use */
    public Store store = null;

    public StoreHolder() {
    }

    /**
     * Returns the shared store, creating it on first use.
     *
     * @param context Android context
     * @return the shared store
     */
    public static Store getInstance(Context context) {
        StoreHolder holder = instance;
        // Locking the shared holder ensures the store is created at most once, even when several
        // threads call this at the same time.
        synchronized (holder) {
            if (holder.store == null) {
                // The application context is preferred so the store does not keep a short-lived
                // context alive; the given context is used only when it is null.
                Context appContext = context.getApplicationContext();
                if (appContext == null) {
                    appContext = context;
                }
                holder.store = new Store(appContext, 0);
            }
            return holder.store;
        }
    }
}
