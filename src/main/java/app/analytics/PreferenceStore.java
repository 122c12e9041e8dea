/*
 * Koin-backed DependencyModule whose int goes straight to KoinComponentBase.
 */
package app.analytics;

import app.di.DependencyModule;

public final class PreferenceStore extends KoinComponentBase implements DependencyModule {
    public PreferenceStore(int i) {
        super(i);
    }
}
