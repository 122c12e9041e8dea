/*
 * Holds filter categories, selected pills and a total for a filter request; only requestParameters
 * has no default, so decoding fails without it.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable
import app.model.shared.FilterCategoriesRequest
import app.model.shared.FilterPill

@Serializable
data class FilterCategoriesDto(
    val filterCategories: List<FilterCategoryDto> = emptyList(),
    @Serializable(with = FilterCategoriesRequest.FilterCategoriesRequestSerializer::class)
    val requestParameters: FilterCategoriesRequest,
    val selectedFilterPills: List<FilterPill> = emptyList(),
    val total: Int = 0
)
