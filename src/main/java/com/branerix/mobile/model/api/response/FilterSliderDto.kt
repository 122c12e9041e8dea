package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

/**
 * Missing initialMin or initialMax decode to 0; the other three fields are required.
 */
@Serializable
data class FilterSliderDto(
    val formattingPattern: String,
    val initialMax: Int = 0,
    val initialMin: Int = 0,
    val lowerBoundLabel: String,
    val ranges: List<FilterRangeDto>,
) {
    // Empty pattern, a 0..250000 start range and a "0€" lower bound label
    constructor(ranges: List<FilterRangeDto>) : this("", 250000, 0, "0€", ranges)
}
