/*
 * Serializable wrapper holding one string code.
 */
package app.model.shared

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.branerix.mobile.model.api.shared.Token")
data class Token(
  val code: String,
)
