/*
 * Watch checkout types; serialization uses entry names, and type repeats that text.
 */
package com.branerix.mobile.model.api.common

import kotlinx.serialization.Serializable

@Serializable
enum class WatchCheckoutTypeDto(val type: String) {
  Trusted("Trusted"),
  Direct("Direct"),
  Private("Private"),
  Drivate("Drivate")
  ;
}
