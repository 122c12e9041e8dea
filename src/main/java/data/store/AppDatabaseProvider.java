/*
 * Lazily builds one shared coil ImageLoader with double-checked locking: the volatile field is
 * read without locking, and only when null is it checked again and built under instanceLock, so
 * racing first calls build one loader.
 */
package data.store;

import android.content.Context;

import coil.ImageLoader;

/**
 * Builds the shared [instance] on first access.
 */
public final class AppDatabaseProvider {
    public static final AppDatabaseProvider instanceLock = new AppDatabaseProvider();
    public static volatile ImageLoader instance;
    public static final ImageLoader getInstance(Context context){
        ImageLoader instance2 = instance;
        if(instance2==null){
            synchronized (instanceLock){
                instance2 = instance;
                if(instance2==null){
                    // The application context keeps the shared loader from holding the caller's
                    // Activity.
                    ImageLoader built = new ImageLoader.Builder(context.getApplicationContext()).build();
                    instance = built;
                    instance2 = built;
                }
            }
        }
        return instance2;
    }
}
