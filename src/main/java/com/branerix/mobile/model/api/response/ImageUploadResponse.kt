/*
 * Serializable response whose single field is a required id string.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
data class ImageUploadResponse(val id: String)
