/*
 * Serializable request for contacting a merchant; @Transient keeps sellerName local and out of the
 * encoded form.
 */
package com.branerix.mobile.model.api.dealer.request

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class DealerContactRequestDto(
  val merchantId: Long,
  val message: String,
  val name: String,
  @Transient val sellerName: String = "",
)
