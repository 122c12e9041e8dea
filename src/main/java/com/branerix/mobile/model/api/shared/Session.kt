/*
 * Serializable session payload whose fields all default to null or an empty analytics list, so
 * decoding tolerates absent keys.
 */
package com.branerix.mobile.model.api.shared

import kotlinx.serialization.Serializable

@Serializable
data class Session(
  val advertiseWatchFinder: Boolean? = null,
  val analytics: List<AnalyticsProperty> = listOf(),
  val baseUrl: String? = null,
  val chronoSessionId: String? = null,
  val aah: String? = null,
  val hashedUserInfo: HashedUserInfo? = null,
  val user: User? = null,
  val userSessionId: String? = null,
)
