package app.result

/**
 * A row of an image filter group that is laid out for its group's image type: a value or its
 * placeholder. The type is the row's header.
 */
interface FilterSectionHeaderItem : FilterSectionHeader {
    val imageType: ImageType

    override fun getHeader(): ImageType = imageType
}
