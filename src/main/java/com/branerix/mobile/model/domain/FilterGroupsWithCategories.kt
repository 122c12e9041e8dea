/*
 * Bundles the filter groups and filter categories responses into one value.
 */
package com.branerix.mobile.model.domain

import com.branerix.mobile.model.api.response.FilterCategoriesDto
import com.branerix.mobile.model.api.response.FilterGroupsDto

data class FilterGroupsWithCategories(
    val filterGroups: FilterGroupsDto,
    val filterCategories: FilterCategoriesDto,
)
