/*
 * Converts a tapped top model into a MarkerEvent and hands it to onUserAction. Variant 0 builds a
 * PopularModelClick, and any other variant builds a PopularModelMinPriceClick. Both events carry
 * the model's search parameters, its canonical name and the page info.
 */
package app.search5

import app.marker.MarkerEvent
import app.marker.PopularModelClick
import app.marker.PopularModelMinPriceClick
import com.branerix.mobile.model.api.response.BrandAndModelPageInfo
import com.branerix.mobile.model.api.response.TopModels

class TopModelClickAction(
    private val onUserAction: (MarkerEvent) -> Unit,
    private val brandAndModelPageInfo: BrandAndModelPageInfo,
    private val variant: Int
) : (TopModels) -> Unit {
    public override fun invoke(topModel: TopModels) {
        when (variant) {
            0 -> {
                val markerEvent: MarkerEvent =
                    PopularModelClick(topModel.searchParameters, topModel.canonicalModelName, brandAndModelPageInfo)
                onUserAction(markerEvent)
            }
            else -> {
                val markerEvent: MarkerEvent =
                    PopularModelMinPriceClick(topModel.searchParameters, topModel.canonicalModelName, brandAndModelPageInfo)
                onUserAction(markerEvent)
            }
        }
    }
}
