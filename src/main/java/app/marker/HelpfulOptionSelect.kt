/*
 * Marker holding an optional CatalogHelpfulFeedbackOption; callers may pass null here.
 */
package app.marker

import app.catalog.feedback.CatalogHelpfulFeedbackOption

internal data class HelpfulOptionSelect(
    val selected: CatalogHelpfulFeedbackOption?,
) : Marker
