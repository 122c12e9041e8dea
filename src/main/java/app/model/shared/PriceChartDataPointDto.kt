/*
 * Describes one serializable price chart point; its date is read and written as an ISO 8601
 * string.
 */
package app.model.shared

import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.Serializable

/**
 * Only isEventPoint has a default, null, so it alone may be left out of input.
 */
@Serializable
data class PriceChartDataPointDto(
    val amount: Double,
    @Serializable(with = InstantIso8601Serializer::class)
    val date: Instant,
    val deltaAmount: Double,
    val deltaPercent: Double?,
    val isEventPoint: Boolean?=null,
    val min: Double,
    val max: Double,
    val style: PriceChartStyle
)
