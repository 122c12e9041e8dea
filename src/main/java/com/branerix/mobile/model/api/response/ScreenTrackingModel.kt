/*
 * Serializable pair of page group and screen name, both required on decode.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
public data class ScreenTrackingModel(public val pageGroup: String, public val screenName: String)
