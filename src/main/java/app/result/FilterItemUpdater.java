package app.result;

import com.branerix.mobile.feature.search.filters.RangeBoundsUpdater;

/**
 * getItem is typed PriceFilterValue. withFilter yields a FilterItemUpdater, so callers should keep
 * the returned value.
 */
public interface FilterItemUpdater extends ExploreItem, FilterMarker {
    FilterItemUpdater withFilter(RangeBoundsUpdater filter);

    PriceFilterValue getItem();
}
