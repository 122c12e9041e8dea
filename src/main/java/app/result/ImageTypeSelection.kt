/*
 * Marks a filter group kind as an image selection of one image type, compared by that type alone.
 */
package app.result

class ImageTypeSelection(val imageType: ImageType) : FilterGroupKind {

  override fun toString(): String = "Images(imageType=$imageType)"

  override fun equals(other: Any?): Boolean =
    this === other || other is ImageTypeSelection && imageType == other.imageType

  override fun hashCode(): Int = imageType.hashCode()
}
