/*
 * Adds no behaviour; forwards its int to KoinComponentBase and carries the ListAdapterMarker type.
 */
package app.adapters;

import app.analytics.KoinComponentBase;

import app.callbacks3.ListAdapterMarker;

public final class ListAdapterImpl extends KoinComponentBase implements ListAdapterMarker {
    public ListAdapterImpl(int dummy) {
        super(dummy);
    }
}
