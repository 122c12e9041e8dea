package app.result

/**
 * Placeholder of a filter group row while the filters load.
 */
object FilterPlaceholder : FilterSearchEntry {
    override fun toString(): String = "FilterPlaceholder"
}

/**
 * Placeholder of a category header while the filters load.
 */
object CatalogExperiment : FilterSearchEntry {
    override fun toString(): String = "CategoryPlaceholder"
}

/**
 * Placeholder of a selected-filter pill while the filters load.
 */
object EmptyFilter : FilterListEntry {
    override fun toString(): String = "PillPlaceholder"
}

typealias FiltersLoading = LoadingState2
