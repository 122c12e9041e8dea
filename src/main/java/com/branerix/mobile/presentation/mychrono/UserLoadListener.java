/*
 * Callback run once per user-load broadcast for each registered listener.
 */
package com.branerix.mobile.presentation.mychrono;

public interface UserLoadListener {
    public void onUserLoaded();
}
