package app.result;

/**
 * Subinterfaces narrow getItem to a more specific type, and that type must implement
 * FilterGroupState.
 */
public interface FilterGroupItem extends ExploreItem {
    ExploreItem getExploreItem();

    FilterGroupState getItem();
}
