/*
 * Serializable saved search holding an id, an optional name, notification switches, an
 * unseen-results flag, its search parameters and an explanation. Every field is mutable and
 * defaulted, so a task decodes from partial data and can be edited in place.
 */
package app.model.shared

import com.branerix.mobile.model.serializer.JsonMapSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.branerix.mobile.model.api.shared.SearchParameters

/**
 * The search parameters are encoded and decoded through JsonMapSerializer, not their own
 * serializer.
 */
@Serializable
@SerialName("com.branerix.mobile.model.api.shared.SearchTask")
data class SearchTask(
    var id: Long = 0,
    var name: String? = null,
    var emailNotificationsEnabled: Boolean = false,
    var pushNotificationsEnabled: Boolean = false,
    var hasUnseenResults: Boolean = false,
    @Serializable(with = JsonMapSerializer::class)
    var searchParameters: SearchParameters? = null,
    var explanation: String? = null
)
