package com.branerix.mobile.model.domain

/**
 * initialIndex is a position in imageUrls; watchId and captchaRefs (the captions by image position)
 * default to null.
 */
data class ImagePagerData(
    val key: Any?,
    val imageUrls: List<Any>,
    val initialIndex: Int,
    val watchId: Long? = null,
    val captchaRefs: Map<Int, String>? = null,
)
