/*
 * Marker with a Watch, nullable searchHash and a required clickPos.
 */
package app.marker

import com.branerix.mobile.model.api.shared.Watch

internal data class ItemClick(
    val watch: Watch,
    val searchHash: String?,
    val clickPos: Int,
) : Marker
