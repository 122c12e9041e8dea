/*
 * Exposes a shared singleton that forwards version queries to SystemBarsUtils.
 */
package app.platform;

import app.systembars.SystemBarsUtils;

public final class PlatformInfo {

    public static final PlatformInfo instance = new PlatformInfo();

    public final int getCurrentVersion() {
        return SystemBarsUtils.getCurrentVersion();
    }
}
