/*
 * Serializable question catalog made of a funnel key, an answer id and a funnel config.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QuestionCatalogDto(
    @Contextual
    val funnelKey: SurveyKey,
    val answerId: Long,
    @SerialName("funnelConfigModel")
    val funnelConfig: SurveyFunnelConfigDto,
) {
    /**
     * Builds a catalog from the config alone, with a fixed key and answer id.
     */
    constructor(funnelConfig: SurveyFunnelConfigDto) : this(SurveyKey("market_sentiment"), 23842891L, funnelConfig)
}
