/*
 * Filter action wrapping a FilterGroupItem, equal to another and hashed alike exactly when the
 * wrapped items are equal.
 */
package app.result

internal class ToggleSelectable(val selectable: FilterGroupItem) : FilterAction {
  override fun equals(other: Any?): Boolean =
    this === other ||
      other is ToggleSelectable &&
      selectable == other.selectable

  override fun hashCode(): Int = selectable.hashCode()

  override fun toString(): String = "ToggleSelectable(selectable=$selectable)"
}
