/*
 * Wraps a JalnoRa value as a filter action; two clicks are equal and hash alike when their JalnoRa
 * values are equal.
 */
package app.result

import com.branerix.mobile.model.api.shared.JalnoRa

internal class JalnoRaClick(val jalnoRa: JalnoRa) : FilterAction {
  override fun equals(other: Any?): Boolean =
    this === other ||
      other is JalnoRaClick &&
      jalnoRa == other.jalnoRa

  override fun hashCode(): Int = jalnoRa.hashCode()

  override fun toString(): String = "JalnoRaClick(jalnoRa=$jalnoRa)"
}
