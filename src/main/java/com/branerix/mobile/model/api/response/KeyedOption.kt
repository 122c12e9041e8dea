package com.branerix.mobile.model.api.response

/**
 * Shared shape of the survey questions: a numeric id, a string key, the funnel step and the headline.
 */
interface KeyedOption {
    val id: Int
    val key: String
    val funnelStepIndex: Int
    val headline: String
}
