/*
 * Callbacks a listener receives for each status broadcast, one per Status value.
 */
package com.branerix.mobile.presentation.mychrono;

public interface UserStatusListener {
    public void onLogout();

    public void onLogin();

    public void onCancel();
}
