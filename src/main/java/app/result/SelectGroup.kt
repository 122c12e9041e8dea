/*
 * Filter action wrapping a chosen FilterGroupItem2, so its equality and hash follow that item's
 * group, description and info.
 */
package app.result

internal class SelectGroup(val filterGroupItem: FilterGroupItem2) : FilterAction {
  override fun equals(other: Any?): Boolean =
    this === other ||
      other is SelectGroup &&
      filterGroupItem == other.filterGroupItem

  override fun hashCode(): Int = filterGroupItem.hashCode()

  override fun toString(): String = "SelectGroup(filterGroupItem=$filterGroupItem)"
}
