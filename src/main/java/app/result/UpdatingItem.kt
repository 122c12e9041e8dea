/*
 * Wraps an item in its updating state and maps itself through ItemListItems.
 */
package app.result

import itemmapping.ItemListItems

data class UpdatingItem(override val item: ImageUsage) : FilterListItem, HasItem {
    override fun toListItem(): ListItem = ItemListItems.listItemOf(this)

    override fun toString(): String = "Updating(item=$item)"
}
