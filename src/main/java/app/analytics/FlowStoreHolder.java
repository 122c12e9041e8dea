/*
 * Koin-backed ImagePagerRepository that owns a single MutableSharedFlow, created once per holder.
 */
package app.analytics;

import app.di.ImagePagerRepository;

public final class FlowStoreHolder extends KoinComponentBase implements ImagePagerRepository {
    public final kotlinx.coroutines.flow.MutableSharedFlow channel =
            dc.I_2.a(0, 0, null, 7);

    public FlowStoreHolder() {
        super(0);
    }
}
