package app.result;

import com.branerix.mobile.model.api.shared.SearchParameters;

import app.model.shared.Tracking;

/**
 * Read-only view of one filter value: count, tracking, label, search parameters and whether it is
 * selected.
 */
public interface FilterGroupState {
    int getCount();

    String getLabel();

    Tracking getTracking();

    SearchParameters getSearchParameters();

    boolean getSelected();
}
