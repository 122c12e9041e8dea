/*
 * Two hint severity levels, serialized by kotlinx under their constant names.
 */
package com.branerix.mobile.model.api.explore

import kotlinx.serialization.Serializable

@Serializable
enum class HintSeverityDto {
  Normal,
  Important,
}
