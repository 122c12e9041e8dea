/*
 * Declares six tracking hooks for filter toggles, the custom-watch click, the search screen view
 * and more product suggestions. SearchTracker implements them all, so holding this interface is
 * enough to report these actions.
 */
package app.search.tracking

import app.model.shared.ProductFilterItemDto

interface SearchTrackingCallbacks {
    fun trackSearchCaseDiameterFilterSelected(
        item: ProductFilterItemDto.CaseDiameter,
        isSelected: Boolean,
    )

    fun trackSearchCaseMaterialFilterSelected(
        item: ProductFilterItemDto.CaseMaterial,
        isSelected: Boolean,
    )

    fun trackSearchCreateCustomWatchClick()

    fun trackSearchDialColorFilterSelected(item: ProductFilterItemDto.DialColor, isSelected: Boolean)

    fun trackSearchScreen()

    fun trackSearchShowMoreProductSuggestions()
}
