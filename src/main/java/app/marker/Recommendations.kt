/*
 * Marker wrapping one RecommendationsAction; equality and hashing follow that action.
 */
package app.marker

import app.search4.RecommendationsAction

internal data class Recommendations(
    val recommendationsAction: RecommendationsAction,
) : Marker
