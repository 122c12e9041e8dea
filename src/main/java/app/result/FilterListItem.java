package app.result;

/**
 * getItem returns CheckBoxFilterValue, so that type must also satisfy FilterGroupItem's
 * FilterGroupState return type.
 */
public interface FilterListItem extends ExploreItem, FilterEntry, FilterGroupItem {
    CheckBoxFilterValue getItem();
}
