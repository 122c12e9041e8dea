/*
 * Callbacks for search analytics events: the screen view, the create-custom-watch click, show-more
 * suggestions, and each filter item toggle with its item and a selected flag.
 */
package app.search;

import app.model.shared.ProductFilterItemDto;

public interface SearchTracker {
    void trackSearchCaseDiameterFilterSelected(ProductFilterItemDto.CaseDiameter item, boolean selected);

    void trackSearchCaseMaterialFilterSelected(ProductFilterItemDto.CaseMaterial item, boolean selected);

    void trackSearchCreateCustomWatchClick();

    void trackSearchDialColorFilterSelected(ProductFilterItemDto.DialColor item, boolean selected);

    void trackSearchScreen();

    void trackSearchShowMoreProductSuggestions();
}
