/*
 * Serializable key-value pair whose value is any JSON element or null.
 */
package api.request

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class UserAttribute(
    val key: String,
    val value: JsonElement?,
)
