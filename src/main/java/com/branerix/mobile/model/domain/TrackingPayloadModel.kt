package com.branerix.mobile.model.domain

import com.branerix.mobile.model.api.response.SearchResponse
import com.branerix.mobile.model.api.response.ObdaLia

/**
 * Only language, loginStatus, rawGaData, referrer and websiteType are required; the rest may be
 * null, and so may rawGaData values.
 */
data class TrackingPayloadModel(
    val abTests: String?,
    val abTestsIk: String?,
    val campaign: Campaign?,
    val gclId: String?,
    val language: String,
    val loginStatus: CollectionType,
    val rawGaData: Map<String, Any?>,
    val referrer: Referrer,
    val searchParameters: com.branerix.mobile.model.api.shared.SearchParameters?,
    val searchResponse: SearchResponse?,
    val searchTerm: String?,
    val testBadge: String?,
    val transactionId: String?,
    val userCity: String?,
    val userCountry: String?,
    val userRegion: String?,
    val obdaLia: ObdaLia?,
    val lorsaNexConfidence: Double?,
    val websiteType: ColorSet
)
