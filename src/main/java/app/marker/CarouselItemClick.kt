/*
 * Marker wrapping one Watch; equality and hashing follow the Watch.
 */
package app.marker

import com.branerix.mobile.model.api.shared.Watch

internal data class CarouselItemClick(
    val item: Watch,
) : Marker
