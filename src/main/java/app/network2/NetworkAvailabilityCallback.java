/*
 * Forwards network availability changes to a ConnectivityListener. onAvailable reports the network
 * with true and onLost with false, both through the static onNetworkChanged helper.
 */
package app.network2;

import android.net.ConnectivityManager;
import android.net.Network;

import app.prefs.ConnectivityListener;

public final class NetworkAvailabilityCallback extends ConnectivityManager.NetworkCallback {
    public final ConnectivityListener listener;

    public NetworkAvailabilityCallback(ConnectivityListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onAvailable(Network network) { ConnectivityListener.onNetworkChanged(listener, network, true); }
    @Override
    public final void onLost(Network network) { ConnectivityListener.onNetworkChanged(listener, network, false); }
}
