/*
 * Holds a slider DTO together with current and input minimum and maximum bounds.
 */
package app.result

import com.branerix.mobile.model.api.response.FilterSliderDto

data class PriceFilterValue(
    val slider: FilterSliderDto,
    val currentMin: Int,
    val currentMax: Int,
    val inputMin: Int,
    val inputMax: Int,
)
