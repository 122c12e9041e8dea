package app.di

import com.branerix.mobile.model.api.response.ObdaLia
import com.branerix.mobile.model.api.response.SearchResponse
import com.branerix.mobile.model.domain.TrackingPayloadModel
import com.branerix.mobile.model.api.shared.SearchParameters

/**
 * Adds an event's own values to the payload that the tracker built for it. [payload] and the
 * single values go into the raw GA data, on top of what the payload already holds there.
 */
class PayloadBuilder(private val initialPayload: TrackingPayloadModel) {
    var payload: Map<String, Any?> = emptyMap()
    var price: Double? = null
    var text: String? = null
    var screenName: String? = null
    var searchParameters: SearchParameters? = initialPayload.searchParameters
    var searchResponse: SearchResponse? = initialPayload.searchResponse
    var obdaLia: ObdaLia? = initialPayload.obdaLia

    fun build(): TrackingPayloadModel {
        val values = buildMap {
            price?.let { put("price", it) }
            text?.let { put("text", it) }
            screenName?.let { put("screen_name", it) }
        }
        return initialPayload.copy(
            rawGaData = initialPayload.rawGaData + payload + values,
            searchParameters = searchParameters,
            searchResponse = searchResponse,
            obdaLia = obdaLia,
        )
    }
}
