/*
 * Marker wrapping one TeaserTileDto; equality and hashing follow that tile.
 */
package app.marker

import com.branerix.mobile.model.api.response.TeaserTileDto

internal data class TeaserTileClick(
    val teaserTile: TeaserTileDto,
) : Marker
