/*
 * Updating-state counterpart of ImageResultItem. It is also a HasItem, maps through the same
 * imageListItemOf call and prints as Updating.
 */
package app.result

import imagemapping.ImageItemListItems

data class UpdatingWithImage(
    override val item: ImageFilterValue,
    override val imageType: ImageType,
) : ImageTypeHolder, HasItem {
    override fun toListItem(): ListItem = ImageItemListItems.imageListItemOf(this)

    override fun toString(): String = "Updating(item=$item, imageType=$imageType)"
}
