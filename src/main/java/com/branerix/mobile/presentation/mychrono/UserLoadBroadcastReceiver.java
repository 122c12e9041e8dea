/*
 * Relays each received broadcast to every listener in a static, process-wide list, ignoring the
 * intent's contents.
 */
package com.branerix.mobile.presentation.mychrono;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.CopyOnWriteArrayList;

public class UserLoadBroadcastReceiver extends BroadcastReceiver {

    /**
     * The copy-on-write list lets listeners register or unregister while onReceive is looping,
     * because iteration walks a snapshot.
     */
    private static CopyOnWriteArrayList<UserLoadListener> userLoadListeners = new CopyOnWriteArrayList<UserLoadListener>();

    public static void registerListener(UserLoadListener userLoadListener) {
        // Duplicates are kept, so a listener registered twice is notified twice.
        userLoadListeners.add(userLoadListener);
    }

    public static void unregisterListener(UserLoadListener userLoadListener) {
        userLoadListeners.remove(userLoadListener);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        for (UserLoadListener loadListener : userLoadListeners) {
            if (loadListener != null) {
                loadListener.onUserLoaded();
            }
        }
    }
}
