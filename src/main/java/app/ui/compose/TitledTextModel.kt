package app.ui.compose

/**
 * A title with an optional text.
 */
data class TitledTextModel(
    val title: String,
    val text: String?,
) : SpecItem {
    /**
     * Prints the label TitleText rather than the class name.
     */
    override fun toString(): String = "TitleText(title=$title, text=$text)"
}
