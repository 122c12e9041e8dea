/*
 * Forwards every broadcast it receives to the SaveWatchListener passed to its constructor, and
 * does nothing when that listener is null. Neither the action nor the extras are checked, so which
 * broadcasts arrive depends entirely on how the receiver is registered.
 */
package com.branerix.mobile.presentation.mychrono;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class SaveWatchBroadcastReceiver extends BroadcastReceiver {

    public static final String ACTION = "com.branerix.WATCH_SAVED";

    private SaveWatchListener saveWatchListener;

    public SaveWatchBroadcastReceiver(SaveWatchListener saveWatchListener) {
        this.saveWatchListener = saveWatchListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (saveWatchListener != null) {
            saveWatchListener.onSaveWatch();
        }
    }
}
