/*
 * Gathers the data sent with a tracking event. Language, login status, raw GA data, referrer and
 * device type are required, while campaign, A/B test, search, transaction, location and confidence
 * fields default to null when absent.
 */
package com.branerix.mobile.model.domain

import com.branerix.mobile.model.api.response.SearchResponse
import com.branerix.mobile.model.api.response.ObdaLia

data class TrackingPayloadModel(
    val abTests: String? = null,
    val abTestsIk: String? = null,
    val campaign: CampaignSource? = null,
    val gclId: String? = null,
    val language: String,
    val loginStatus: LoginStatus,
    val rawGaData: Map<String, Any?>,
    val referrer: Referrer,
    val searchParameters: com.branerix.mobile.model.api.shared.SearchParameters? = null,
    val searchResponse: SearchResponse? = null,
    val searchTerm: String? = null,
    val testBadge: String? = null,
    val transactionId: String? = null,
    val userCity: String? = null,
    val userCountry: String? = null,
    val userRegion: String? = null,
    val obdaLia: ObdaLia? = null,
    val lorsaNexConfidence: Double? = null,
    val websiteType: DeviceType
)
