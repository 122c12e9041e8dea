/*
 * Immutable pair holding an ActionModeHost as settings and a NetworkProvider, both fixed at
 * construction.
 */
package app.network2;

import actionmode.ActionModeHost;

public final class NetworkHolder {
    public final ActionModeHost settings;
    public final NetworkProvider provider;

    public NetworkHolder(ActionModeHost settings, NetworkProvider provider) {
        this.settings = settings;
        this.provider = provider;
    }
}
