/*
 * Image upload categories, serialized by default under their constant names.
 */
package com.branerix.mobile.model.api.image

import kotlinx.serialization.Serializable

@Serializable
enum class ImageUploadTypeDto {
  UserProfile,
  NormeVioImage,
  WatchImage,
}
