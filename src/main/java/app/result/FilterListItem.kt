package app.result

/**
 * item is a CheckBoxFilterValue, so that type must also satisfy FilterGroupItem's
 * FilterGroupState type.
 */
interface FilterListItem : ExploreItem, FilterEntry, FilterGroupItem {
    override val item: CheckBoxFilterValue
}
