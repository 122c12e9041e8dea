/*
 * Serializable event record requiring context and name, while method, type and page group default
 * to null.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
public data class Ga4Event(
    public val eventContext: String,
    public val eventMethod: String? = null,
    public val eventName: String,
    public val eventType: String? = null,
    public val pageGroup: String? = null,
)
