package app.result;

import Vb.SearchParameters;

import app.model.shared.Tracking;

/**
 * Read-only view of one filter group: label, count, selection, price range and an enabled flag.
 */
public interface FilterGroupState {
    int getCount();

    String getLabel();

    Tracking getPriceRange();

    SearchParameters getSelection();

    boolean isEnabled();
}
