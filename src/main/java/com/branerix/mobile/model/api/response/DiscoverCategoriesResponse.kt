/*
 * Decodes a discover-categories payload with kotlinx.serialization: all six lists must be present
 * in the input, while both teasers become null when their keys are missing.
 */
package com.branerix.mobile.model.api.response

import app.model.shared.ExploreTeaser
import com.branerix.mobile.model.api.shared.HistoryItem
import com.branerix.mobile.model.api.shared.Todo
import kotlinx.serialization.Serializable

/**
 * The teaser field is read and written through ExploreTeaser's own serializer, not a generated
 * one.
 */
@Serializable
data class DiscoverCategoriesResponse(
    val augmentedRealityTeaser: AugmentedRealityTeaser? = null,
    val lastViewed: List<HistoryItem>,
    val modules: List<DiscoverModule>,
    val todos: List<Todo>,
    val topBrands: List<TopBrand>,
    val topModels: List<TopModel>,
    val visitorCategories: List<VisitorCategory>,
    @Serializable(with = ExploreTeaser.ExploreTeaserSerializer::class)
    val teaser: ExploreTeaser? = null
)
