/*
 * Serializable response in which every field has a default, so a missing key decodes to an empty
 * list or null.
 */
package com.branerix.mobile.model.api.response

import app.model.shared.ExploreTeaser
import com.branerix.mobile.model.api.shared.Todo
import kotlinx.serialization.Serializable

/**
 * The teaser is decoded with ExploreTeaser's own nested serializer rather than the generated one.
 */
@Serializable
data class ExploreItemsResponse(
    val todos: List<Todo> = emptyList(),
    val hint: ExploreHint? = null,
    @Serializable(with = ExploreTeaser.ExploreTeaserSerializer::class)
    val teaser: ExploreTeaser? = null,
    val feedReadyHint: FeedReadyHint? = null,
)
