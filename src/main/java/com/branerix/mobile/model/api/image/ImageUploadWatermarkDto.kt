/*
 * Single watermark option for image uploads, serialized by its constant name.
 */
package com.branerix.mobile.model.api.image

import kotlinx.serialization.Serializable

@Serializable
enum class ImageUploadWatermarkDto {
  Chrono24,
}
