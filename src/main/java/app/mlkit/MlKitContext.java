/*
 * Process-wide holder: getInstance reads the shared instance under a lock and fails the state
 * check while it is null, so instance must be assigned before anyone asks.
 */
package app.mlkit;

import app.dispatch2.RegistrarRuntime;

import common.Checks;

public final class MlKitContext {
    public static MlKitContext instance;
    public RegistrarRuntime componentRegistrar;
    public static final Object lock = new Object();

    public static MlKitContext getInstance() {
        synchronized (lock) {
            Checks.checkState("MlKitContext has not been initialized", instance != null);
            MlKitContext mlKitContext = instance;
            Checks.checkNotNull(mlKitContext);
            return mlKitContext;
        }
    }
}
