/*
 * Fans a user status change (login, logout or cancel) out to every listener in a static,
 * process-wide list. onReceive reads the status from the intent's serializable extra and hands it
 * to broadcast, which picks the matching callback for each listener and logs the listener's class
 * name. Because broadcast is public, the same dispatch can also be run without an intent.
 */
package com.branerix.mobile.presentation.mychrono;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;

import java.util.concurrent.CopyOnWriteArrayList;

public class UserStatusBroadcastReceiver extends BroadcastReceiver {
    private static final Logger LOGGER = LoggerFactory.getInstance(UserStatusBroadcastReceiver.class);

    /**
     * Sent as a serializable extra under STATUS; each value maps to one UserStatusListener
     * callback.
     */
    public enum Status {LOGIN, LOGOUT, CANCEL}

    public static final String STATUS = "status";

    private static CopyOnWriteArrayList<UserStatusListener> userStatusListeners = new CopyOnWriteArrayList<UserStatusListener>();

    public static void registerListener(UserStatusListener userStatusListener) {
        userStatusListeners.add(userStatusListener);
    }

    public static void unregisterListener(UserStatusListener userStatusListener) {
        userStatusListeners.remove(userStatusListener);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        LOGGER.d("onReceive");
        // The extra must be present: a null status throws a NullPointerException at the switch as
        // soon as at least one listener is registered.
        final UserStatusBroadcastReceiver.Status status = (UserStatusBroadcastReceiver.Status) intent.getSerializableExtra(UserStatusBroadcastReceiver.STATUS);
        broadcast(status);
    }

    public void broadcast(Status status) {
        for (UserStatusListener userStatusListener : userStatusListeners) {
            // The switch is evaluated inside the loop, so for LOGIN each listener gets onLogin in
            // registration order, one log line per listener.
            switch (status) {
                case LOGOUT:
                    LOGGER.d("logout " + userStatusListener.getClass().getSimpleName());
                    userStatusListener.onLogout();
                    break;
                case LOGIN:
                    LOGGER.d("login " + userStatusListener.getClass().getSimpleName());
                    userStatusListener.onLogin();
                    break;
                case CANCEL:
                    LOGGER.d("cancel " + userStatusListener.getClass().getSimpleName());
                    userStatusListener.onCancel();
                    break;
                default:
                    break;
            }
        }
    }
}
