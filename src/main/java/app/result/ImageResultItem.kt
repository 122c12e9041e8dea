/*
 * Pairs an image filter value with its image type and maps itself to a list item; toString prints
 * it as Result.
 */
package app.result

import imagemapping.ImageItemListItems

data class ImageResultItem(
    override val item: ImageFilterValue,
    override val imageType: ImageType,
) : ImageTypeHolder {
    override fun toListItem(): ListItem = ImageItemListItems.imageListItemOf(this)

    override fun toString(): String = "Result(item=$item, imageType=$imageType)"
}
