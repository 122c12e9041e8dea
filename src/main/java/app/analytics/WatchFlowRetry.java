/*
 * Adds no members of its own; its int goes straight to the KoinComponentBase constructor.
 */
package app.analytics;

import app.di.RetryPolicy;

public final class WatchFlowRetry extends KoinComponentBase implements RetryPolicy {
    public WatchFlowRetry(final int n) {
        super(n);
    }
}
