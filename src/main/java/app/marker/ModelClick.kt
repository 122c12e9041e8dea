/*
 * Marker carrying modelParameters; its equality and hashing follow those parameters.
 */
package app.marker

import com.branerix.mobile.model.api.shared.SearchParameters

internal data class ModelClick(
    val modelParameters: SearchParameters,
) : Marker
