/*
 * Wraps a price filter pill as a filter action, with equality and hashing based only on that pill.
 */
package app.result

internal class DeselectPill(val pill: PriceFilterItem) : FilterAction {
  override fun equals(other: Any?): Boolean =
    this === other ||
      other is DeselectPill &&
      pill == other.pill

  override fun hashCode(): Int = pill.hashCode()

  override fun toString(): String = "DeselectPill(pill=$pill)"
}
