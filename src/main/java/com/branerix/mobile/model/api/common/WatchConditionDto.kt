/*
 * Watch condition grades, listed from New to Scrap, serialized by name.
 */
package com.branerix.mobile.model.api.common

import kotlinx.serialization.Serializable

@Serializable
enum class WatchConditionDto {
  New,
  Unworn,
  Mint,
  Fine,
  Fair,
  Poor,
  Scrap,
  ;
}
