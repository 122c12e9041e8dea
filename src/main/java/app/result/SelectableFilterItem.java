/*
 * Combines ExploreItem, FilterSectionHeader and FilterGroupItem and adds an ImageFilterValue item.
 */
package app.result;

public interface SelectableFilterItem extends ExploreItem, FilterSectionHeader, FilterGroupItem {
    ImageFilterValue getItem();
}
