/*
 * Serializable holder for the list of locale strings under the locales key.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
data class LocalesResponse(val locales: List<String>)
