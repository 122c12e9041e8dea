/*
 * Turns a registration broadcast into direct calls, reading an email and password from the intent
 * extras and passing them to each listener in a static, process-wide list. Listeners can register
 * or unregister from any thread, because the copy-on-write list gives the loop a snapshot.
 */
package com.branerix.mobile.presentation.mychrono;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.CopyOnWriteArrayList;

public class UserRegisterBroadcastReceiver extends BroadcastReceiver {

    /**
     * Extra keys that senders must use for the credentials.
     */
    public static final String EMAIL = "email";
    public static final String PASSWORD = "password";

    private static CopyOnWriteArrayList<UserRegisterListener> userRegisterListeners = new CopyOnWriteArrayList<UserRegisterListener>();

    public static void registerListener(UserRegisterListener userRegisterListener) {
        userRegisterListeners.add(userRegisterListener);
    }

    public static void unregisterListener(UserRegisterListener userRegisterListener) {
        userRegisterListeners.remove(userRegisterListener);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra yields null, which is passed to listeners unchanged.
        final String email = intent.getStringExtra(EMAIL);
        final String password = intent.getStringExtra(PASSWORD);
        broadcast(email, password);
    }

    private void broadcast(final String email, final String password) {
        for (UserRegisterListener userRegisterListener : userRegisterListeners) {
            userRegisterListener.onRegister(email, password);
        }
    }
}
