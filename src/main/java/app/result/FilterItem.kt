/*
 * A category label row in the search list, equal to another only when both the label and the
 * category info match.
 */
package app.result

internal class FilterItem(val label: String, val info: FilterCategoryInfo) : FilterSearchItem {
  override fun equals(other: Any?): Boolean =
    this === other ||
      other is FilterItem &&
      label == other.label &&
      info == other.info

  override fun hashCode(): Int = 31 * label.hashCode() + info.hashCode()

  override fun toString(): String = "Item(label=$label, info=$info)"
}
