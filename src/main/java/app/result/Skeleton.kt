package app.result

/**
 * Placeholder entry. Two skeletons are equal when their stored types match.
 */
data class Skeleton(
    private val type: ImageType,
) : FilterSectionHeaderItem {
    // The getter always throws; the stored type only takes part in equality and printing.
    override val imageType: ImageType
        get() = null!!

    override fun toString(): String = "Skeleton(imageType=$type)"
}
