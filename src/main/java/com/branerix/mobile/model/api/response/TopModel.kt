/*
 * Describes one serializable model entry; link may be absent (null), and searchParameters go
 * through JsonMapSerializer.
 */
package com.branerix.mobile.model.api.response

import com.branerix.mobile.model.api.shared.SearchParameters
import com.branerix.mobile.model.serializer.JsonMapSerializer
import kotlinx.serialization.Serializable

@Serializable
data class TopModel(
    val id: Long,
    val imagePath: String,
    val name: String,
    val link: String? = null,
    val manufacturerName: String,
    @Serializable(with = JsonMapSerializer::class)
    val searchParameters: SearchParameters
) {
    companion object {
        /**
         * Returns model with only id replaced, e.g. withId(m, 7) equals m.copy(id = 7).
         */
        fun withId(model: TopModel, id: Long): TopModel =
            TopModel(
                id,
                model.imagePath,
                model.name,
                model.link,
                model.manufacturerName,
                model.searchParameters
            )
    }
}
