/*
 * Serializable value for one blog: id, name and thumbnail URL, all required when decoding.
 */
package app.model.shared

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.branerix.mobile.model.api.shared.Blog")
data class Blog(
    val id: Int,
    val name: String,
    val thumbnailUrl: String
)
