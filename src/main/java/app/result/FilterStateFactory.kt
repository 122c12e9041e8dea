/*
 * Builds the first FiltersLoading state for given search parameters, filled with placeholder
 * entries until real filters arrive.
 */
package app.result

import com.branerix.mobile.model.api.shared.SearchParameters

object FilterStateFactory {
    fun buildFilterState(searchParameters: SearchParameters): FiltersLoading {
        // Five EmptyFilter entries stand in for the selected groups.
        val selectedGroups = List(5) { EmptyFilter }

        // Twelve FilterPlaceholder entries, with a CatalogExperiment after the fifth and the
        // eighth placeholder, make fourteen entries in all.
        val sections = buildList {
            addAll(List(5) { FilterPlaceholder })
            add(CatalogExperiment)
            addAll(List(3) { FilterPlaceholder })
            add(CatalogExperiment)
            addAll(List(4) { FilterPlaceholder })
        }

        return FiltersLoading(searchParameters, sections, selectedGroups)
    }
}
