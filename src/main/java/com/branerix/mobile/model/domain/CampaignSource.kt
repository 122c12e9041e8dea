/*
 * Models where a campaign visit came from as a closed set of three cases: UTM query parameters, a
 * second five-field set with the same field names, or a generic source that carries no data.
 */
package com.branerix.mobile.model.domain

import android.net.Uri

sealed interface CampaignSource {

    data class Utm(
        val campaign: String?,
        val content: String?,
        val medium: String?,
        val source: String?,
        val term: String?,
    ) : CampaignSource {

        /**
         * Reads each utm_ query parameter from the link, and any parameter that is absent stays
         * null.
         */
        constructor(uri: Uri) : this (
            campaign = uri.getQueryParameter("utm_campaign"),
            content = uri.getQueryParameter("utm_content"),
            medium = uri.getQueryParameter("utm_medium"),
            source = uri.getQueryParameter("utm_source"),
            term = uri.getQueryParameter("utm_term"),
        )

        companion object
    }

    data class Ik(
        val campaign: String?,
        val content: String?,
        val medium: String?,
        val source: String?,
        val term: String?,
    ) : CampaignSource {

        companion object
    }

    data object Generic : CampaignSource
}
