/*
 * Marker with a Watch, and nullable searchHash and clickPos values.
 */
package app.marker

import com.branerix.mobile.model.api.shared.Watch

internal data class FavoriteClick(
    val watch: Watch,
    val searchHash: String?,
    val clickPos: Int?,
) : Marker
