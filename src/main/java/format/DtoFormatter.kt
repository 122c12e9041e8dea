package format

/** The string building of generated toString methods. */
object DtoFormatter {
    /** A builder that holds [start], [value], [label], [nextValue] and [nextLabel], in that order. */
    @JvmStatic
    fun builderOf(start: String, value: Any?, label: String, nextValue: Any?, nextLabel: String): StringBuilder =
        StringBuilder(start).append(value).append(label).append(nextValue).append(nextLabel)
}
