/*
 * Pairs an insertion-ordered map of tracking data with optional GA4 client data.
 */
package com.branerix.mobile.model.domain

data class ResponseTrackingModel(
    val data: LinkedHashMap<String, *>,
    val clientData: ResponseTrackingClientDataModel.Ga4?
)
