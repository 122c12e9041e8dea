/*
 * ExtendedMarker carrying SearchParameters; its equality and hashing follow those parameters.
 */
package app.marker

import com.branerix.mobile.model.api.shared.SearchParameters

internal data class PerformRegularSearch(
    val parameters: SearchParameters,
) : ExtendedMarker
