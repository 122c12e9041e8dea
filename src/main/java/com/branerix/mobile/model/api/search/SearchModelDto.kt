/*
 * Describes one search result model as decoded from the API by kotlinx.serialization.
 */
package com.branerix.mobile.model.api.search

import kotlinx.serialization.Serializable

/**
 * Fields missing from the input decode to -1, "n/a" or null, except productsCount, which defaults
 * to 0.
 */
@Serializable
data class SearchModelDto(
    val id: Int = -1,
    val name: String = "n/a",
    val manufacturerId: Int = -1,
    val manufacturerName: String = "n/a",
    val offersCount: Long = -1,
    val productsCount: Long = 0,

    val sliderImage: String? = null,
    val thumbnailList: String? = null,
    val thumbnailTeaser: String? = null,
)
