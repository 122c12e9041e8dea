/*
 * Serializable profile whose fields all have defaults: completion starts at zero, the rest null.
 */
package com.branerix.mobile.model.api.shared

@kotlinx.serialization.Serializable
data class Profile(
    var completion: Float = 0f,
    var dateOfBirth: kotlinx.datetime.LocalDate? = null,
    var displayName: String? = null,
    var gender: String? = null,
    var thumbnailUrl: String? = null
)
