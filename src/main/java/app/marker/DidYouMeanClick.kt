/*
 * ExtendedMarker carrying one non-null didYouMean string, compared by its value.
 */
package app.marker

internal data class DidYouMeanClick(
    val didYouMean: String,
) : ExtendedMarker
