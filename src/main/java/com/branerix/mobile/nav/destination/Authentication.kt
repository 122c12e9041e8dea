package com.branerix.mobile.nav.destination

import com.branerix.mobile.model.api.common.UserRegisterOriginDto
import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * flowId gets a fresh random UUID for each instance unless one is passed; copy() keeps it.
 */
@Serializable
@SerialName("com.branerix.mobile.nav.destination.Destination.Authentication")
data class Authentication(
  val flowId: String = UUID.randomUUID().toString(),
  val origin: UserRegisterOriginDto,
  val password: String = "",
  val username: String = "",
) : Destination
