/*
 * Wraps a checkbox filter value as a list item offering its toggled counterpart.
 */
package app.result

data class Result(override val item: CheckBoxFilterValue) : FilterListItem {
    /**
     * Each access builds a new Result with selected inverted, e.g. true becomes false.
     */
    override val exploreItem: ExploreItem get() = Result(item.copy(selected = !item.selected))
}
