package app.search5

import com.branerix.mobile.model.api.response.TeaserTileDto

/** The teaser tile shown among the search results. */
data class TileItem(val tile: TeaserTileDto) : ItemKey {
    override fun key(): Any = "teaserTile"
}
