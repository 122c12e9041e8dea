/*
 * Serializable envelope holding field errors under the required "errors" key.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.branerix.mobile.model.api.response.ErrorResponse")
data class ErrorResponse(
    @SerialName("errors") val errors: List<FieldError>,
)
