package app.result

/**
 * Placeholder entry. Two skeletons are equal when their stored types match.
 */
data class Skeleton(
    private val type: ImageType,
) : FilterSectionHeaderItem {
    // The getter returns the stored type, which also takes part in equality and printing.
    override val imageType: ImageType
        get() = type

    override fun toString(): String = "Skeleton(imageType=$type)"
}
