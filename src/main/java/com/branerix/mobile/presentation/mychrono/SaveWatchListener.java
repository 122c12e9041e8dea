/*
 * Single callback that SaveWatchBroadcastReceiver invokes for each broadcast it receives.
 */
package com.branerix.mobile.presentation.mychrono;

public interface SaveWatchListener {
    void onSaveWatch();
}
