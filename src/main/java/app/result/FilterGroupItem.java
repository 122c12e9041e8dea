package app.result;

/**
 * Subinterfaces narrow getItem to a more specific type, and that type must implement
 * FilterGroupState.
 */
public interface FilterGroupItem extends FilterItem {
    ExploreItem getExploreItem();

    FilterGroupState getItem();
}
