package com.branerix.mobile.model.domain

import android.net.Uri

/**
 * imageUrl is nullable; callers must handle products without an image.
 */
data class ProductModel(
    val imageUrl: Uri?,
    val manufacturerName: String,
    val name: String,
    val productId: Long,
    val refId: String
) {
    /** The key of the product in lists: its id. */
    val key: Long
        get() = productId
}
