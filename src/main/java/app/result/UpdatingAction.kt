/*
 * Wraps a quick-select filter value as a count filter item exposed through HasItem, compared by
 * that value.
 */
package app.result

class UpdatingAction(override val item: QuickSelectFilterValue) : CountFilterItem, HasItem {

  override fun toString(): String = "Updating(item=$item)"

  override fun equals(other: Any?): Boolean =
    this === other || other is UpdatingAction && item == other.item

  override fun hashCode(): Int = item.hashCode()
}
