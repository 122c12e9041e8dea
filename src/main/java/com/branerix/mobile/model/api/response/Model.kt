package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

/**
 * Fields absent from the response take these defaults, so -1 and "n/a" appear instead.
 */
@Serializable
data class Model(
    val id: Int = -1,
    val name: String = "n/a",
    val manufacturerId: Int = -1,
    val manufacturerName: String = "n/a",
    val offersCount: Long = -1L,
    val productsCount: Long = 0L,
    val sliderImage: String? = null,
    val thumbnailList: String? = null,
    val thumbnailTeaser: String? = null,
) {
    /** The id that the search's watch-type filter takes for this model: the model's own id. */
    val watchTypeId: Int get() = id
}
