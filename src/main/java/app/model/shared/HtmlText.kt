package app.model.shared

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name keeps the encoded form independent of this package.
 */
@Serializable
@SerialName("com.branerix.mobile.model.api.shared.HtmlText")
data class HtmlText(val html: String) {
    /** The html, under the name the error messages' text is read by. */
    val value: String
        get() = html
}
