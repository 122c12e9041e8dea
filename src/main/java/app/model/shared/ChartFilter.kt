/*
 * Serializable chart filter: label, value and optional tracking strings.
 */
package app.model.shared

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.branerix.mobile.model.api.shared.ChartFilter")
data class ChartFilter(
  val label: String,
  val trackingContext: String? = null,
  val trackingLabel: String? = null,
  val value: ChartFilterValue,
) {
  /**
   * Joins label and value name with an underscore: label "Week" and name "W" give "Week_W".
   */
  fun buildKey() = "${label}_${value.name}"
}
