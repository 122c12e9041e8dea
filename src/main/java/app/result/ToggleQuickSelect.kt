/*
 * Filter action wrapping a CountFilterItem, equal to another and hashed alike exactly when the
 * wrapped items are equal.
 */
package app.result

internal class ToggleQuickSelect(val quickSelect: CountFilterItem) : FilterAction {
  override fun equals(other: Any?): Boolean =
    this === other ||
      other is ToggleQuickSelect &&
      quickSelect == other.quickSelect

  override fun hashCode(): Int = quickSelect.hashCode()

  override fun toString(): String = "Toggle(quickSelect=$quickSelect)"
}
