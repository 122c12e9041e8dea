package app.result

/**
 * Subinterfaces narrow item to a more specific type, and that type must implement
 * FilterGroupState.
 */
interface FilterGroupItem : ExploreItem {
    val exploreItem: ExploreItem

    val item: FilterGroupState
}
