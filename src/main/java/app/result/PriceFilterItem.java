package app.result;

import app.model.shared.FilterPill;

/**
 * List entry whose getItem returns a FilterPill rather than a filter value.
 */
public interface PriceFilterItem extends FilterListEntry {
    FilterPill getItem();
}
