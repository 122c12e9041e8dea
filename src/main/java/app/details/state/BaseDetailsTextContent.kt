/*
 * Provides two fixed composable pieces for the base details form, chosen by a private id, so
 * callers can only use the two companion instances: a serial number notice and a secondary notice.
 */
package app.details.state

import androidx.compose.runtime.Composable
import app.icons.CachedIcon
import localization.LocalTranslations
import app.model.shared.HtmlText
import app.theme2.PaletteHolder
import app.ui.compose6.HtmlTextLabel
import app.ui.helpers.NewIconInline

class BaseDetailsTextContent private constructor(private val id: Int) {
    companion object {
        val serialNumberNotice = BaseDetailsTextContent(0)
        val secondaryNotice = BaseDetailsTextContent(1)
    }

    @Composable
    operator fun invoke() {
        // Id 0 renders the serial number notice, and any other id, which here is only
        // secondaryNotice, renders the cached constant icon with null as its second argument.
        when (id) {
            0 -> {
                val translations = LocalTranslations.current
                HtmlTextLabel(
                    annotatedText = HtmlText(
                        htmlText = buildString {
                            // The label is wrapped in bold tags and followed by a space and the
                            // not-published note, so one HTML string reaches the label.
                            append(
                                "<b>${translations.translate("common.serial-number.label")}</b>"
                            )
                            val translations2 = LocalTranslations.current
                            append(" ").append(
                                translations2.translate("private-seller.add-funnel.label.not-published")
                            )
                        }
                    ),
                    textStyle = PaletteHolder.palette.current.mdRegular
                )
            }
            else -> {
                val icon = CachedIcon.constant.value
                NewIconInline(icon, null)
            }
        }
    }
}
