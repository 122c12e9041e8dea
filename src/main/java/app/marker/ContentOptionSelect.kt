/*
 * Marker holding an optional CatalogContentFeedbackOption; callers may pass null here.
 */
package app.marker

import app.catalog.feedback.CatalogContentFeedbackOption

internal data class ContentOptionSelect(
    val selected: CatalogContentFeedbackOption?,
) : Marker
