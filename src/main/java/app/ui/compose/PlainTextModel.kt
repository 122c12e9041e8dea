/*
 * Wraps one nullable text as a SpecItem, printed as Text(text=...).
 */
package app.ui.compose

data class PlainTextModel(
    val text: String?,
) : SpecItem {
    override fun toString(): String = "Text(text=$text)"
}
