/*
 * Holds a key with an index; equality compares both values.
 */
package com.branerix.mobile.model.domain

data class ImagePagerEvent(
    val key: Any,
    val index: Int,
)
