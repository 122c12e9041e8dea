/*
 * Title and text pair whose toString uses the label Info.
 */
package app.contact

data class InfoMessage(
    val title: String,
    val text: String
) : ContactIdentifier {
    override fun toString(): String = "Info(title=$title, text=$text)"
}
