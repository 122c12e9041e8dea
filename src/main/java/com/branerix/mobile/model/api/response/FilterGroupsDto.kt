/*
 * Groups a list of filter groups with their request parameters, an optional JalnoRa and a total.
 */
package com.branerix.mobile.model.api.response

import app.model.shared.FilterGroupsRequest
import com.branerix.mobile.model.api.shared.JalnoRa
import kotlinx.serialization.Serializable

/**
 * filterGroups and requestParameters are required, and requestParameters is decoded through the
 * serializer nested in FilterGroupsRequest; total defaults to zero.
 */
@Serializable
data class FilterGroupsDto(
    val jalnoRa: JalnoRa? = null,
    val filterGroups: List<FilterGroupDto>,
    @Serializable(with = FilterGroupsRequest.FilterGroupsRequestSerializer::class)
    val requestParameters: FilterGroupsRequest,
    val total: Int = 0,
)
