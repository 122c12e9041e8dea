/*
 * Decoded link target where both type and url default to null.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
data class TargetUrl(
  val type: UrlType? = null,
  val url: String? = null,
)
