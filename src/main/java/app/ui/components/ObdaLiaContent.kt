/*
 * Shows one string in one of many fixed Compose layouts, picked by an integer code when the object
 * is called like a function. The invoke operator branches on variant. Most branches emit a single
 * Text that differs only in padding, alignment, line limit or theme style. Others wrap the text in
 * a Row, Column or Box with icons, dividers, spacers or translated strings. Variants 24 to 28 hand
 * off to private composables, and any other code outside 0 to 28 falls back to centred text; both
 * properties are vals, so the chosen layout is fixed for the life of an instance.
 */
package app.ui.components

import android.support.v4.media.session.a_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.model.shared.HtmlText
import app.theme2.ColorLocal
import app.theme2.PaletteHolder
import app.theme2.SpacingLocal
import app.ui.common.WindowSizePresets
import app.ui.divider.renderDivider
import app.ui.icons.HintIcon
import app.ui.icons.LeadingIcon
import app.ui.icons.TrailingIcon
import app.ui.text.RichText
import app.ui.widgets.renderBoxContainer
import app.ui.widgets.renderIcon
import app.ui5.ScreenComponents
import com.branerix.mobile.model.domain.fillPlaceholder

/**
 * Composable content built around a single text; [variant] selects the layout that is shown.
 */
internal class ObdaLiaContent(
    val text: String,
    val variant: Int,
) {
    @Composable
    operator fun invoke() {
        // The else branch makes the when cover every Int, so any code produces output; for example
        // variant 29 or -1 ends in the fallback of centred text.
        when (this.variant) {
            0 ->
                Text(
                    modifier =
                        Modifier.padding(
                            horizontal = SpacingLocal.current.medium,
                        ),
                    text = this.text,
                )
            // Variant 1 keeps the text on one line, cut with an ellipsis, centred inside small
            // padding applied on all four sides.
            1 -> {
                val text = this.text
                if (text != null) {
                    Text(
                        modifier =
                            Modifier.padding(
                                SpacingLocal.current.small,
                            ),
                        text = text,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
            2 -> Text(text = this.text)
            // Variants 3 and 17 do not display the string; they pass it to showCountryFlag as that
            // call's argument.
            3 -> ScreenComponents.showCountryFlag(this.text)
            4 ->
                Text(
                    modifier =
                        Modifier.padding(
                            horizontal = SpacingLocal.current.small,
                        ),
                    text = this.text,
                )
            // Differs from variant 4 only by maxLines = 1; with no overflow given, Text's default
            // clipping applies rather than an ellipsis.
            5 ->
                Text(
                    modifier =
                        Modifier.padding(
                            horizontal = SpacingLocal.current.small,
                        ),
                    text = this.text,
                    maxLines = 1,
                )
            // The row centres the text and a muted hint icon vertically; the xSmall end padding is
            // the gap between them.
            6 -> Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    modifier =
                        Modifier.padding(
                            start = SpacingLocal.current.small,
                            end = SpacingLocal.current.xSmall,
                        ),
                    text = text,
                )
                renderIcon(
                    icon = HintIcon.constant.value,
                    contentDescription = "",
                    tint = ColorLocal.current.muted,
                )
            }
            // Padding here comes from a_2.R() and a_2.S() rather than from SpacingLocal, so it
            // does not follow the theme spacing values.
            7 ->
                Text(
                    modifier =
                        Modifier.padding(
                            horizontal = a_2.R(),
                            vertical = a_2.S(),
                        ),
                    text = this.text,
                )
            8 -> Text(
                style = PaletteHolder.palette.current.mdRegular,
                text = this.text,
            )
            9 ->
                Text(
                    modifier =
                        Modifier.padding(
                            horizontal = SpacingLocal.current.large,
                        ),
                    text = this.text,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            // weight(1f) gives the text whatever width is left after the trailing icon is
            // measured, so long text wraps instead of pushing the icon out of the row.
            10 -> Row(modifier = Modifier.padding(vertical = SpacingLocal.current.medium)) {
                Text(
                    modifier = Modifier.weight(1f),
                    text = text,
                )
                renderIcon(icon = TrailingIcon.constant.value, contentDescription = null)
            }
            // Variant 11 emits three texts and two spacers with no layout of its own, so how they
            // stack depends on the caller's parent layout; the value, in h1 style, sits between
            // two translated messages.
            11 -> {
                Text(
                    text = WindowSizePresets.translations.current.translate("confirmMail.mailSent"),
                    textAlign = TextAlign.Center,
                )
                // This box, sized only by a height of xxLarge, acts as a vertical gap between the
                // messages.
                renderBoxContainer(
                    modifier =
                        Modifier.height(
                            SpacingLocal.current.xxLarge,
                        ),
                )
                Text(
                    style = PaletteHolder.palette.current.h1,
                    text = this.text,
                    textAlign = TextAlign.Center,
                )
                renderBoxContainer(
                    modifier =
                        Modifier.height(
                            SpacingLocal.current.xxLarge,
                        ),
                )
                Text(
                    text = WindowSizePresets.translations.current.translate("confirmMail.clickLink"),
                    textAlign = TextAlign.Center,
                )
            }
            // Variant 12 treats the string as HTML markup, wrapping it in HtmlText so RichText
            // renders it with large horizontal and xxLarge vertical padding.
            12 ->
                RichText(
                    HtmlText(this.text),
                    modifier =
                        Modifier.padding(
                            horizontal = SpacingLocal.current.large,
                            vertical = SpacingLocal.current.xxLarge,
                        ),
                )
            13 -> Text(text = this.text)
            14 -> Text(text = this.text)
            15 -> Text(text = this.text, textAlign = TextAlign.Center)
            16 -> Text(text = this.text)
            17 -> ScreenComponents.showCountryFlag(this.text)
            // Like variant 11, the icon, the small-width spacer box and the text are emitted
            // without a Row, so they line up only if the parent lays them out in a row.
            18 -> {
                renderIcon(icon = LeadingIcon.constant.value, contentDescription = null)
                renderBoxContainer(
                    modifier =
                        Modifier.width(
                            SpacingLocal.current.small,
                        ),
                )
                Text(text = this.text)
            }
            19 -> Text(text = this.text)
            20 -> Text(text = this.text)
            // Variant 21 uses fixed 10 dp and 5 dp padding instead of theme spacing, so it does
            // not change with SpacingLocal.
            21 -> Box(
                modifier = Modifier.padding(
                    horizontal = 10.dp,
                    vertical = 5.dp,
                ),
            ) {
                if (text == null) {
                    Text(
                        text = WindowSizePresets.translations.current.translate(
                            "watch.details.certified.box.included.label",
                        ),
                        style = PaletteHolder.palette.current.smRegular,
                    )
                } else {
                    // The price is inserted into the label in bold.
                    val label = fillPlaceholder(
                        WindowSizePresets.translations.current.translate("watch.details.certified.box.price.label"),
                        "<b>",
                        text,
                        "</b>",
                    )
                    // The filled label now holds markup tags, so it goes through RichText as
                    // HtmlText; a plain Text would show the tags literally.
                    RichText(HtmlText(label))
                }
            }
            // Variant 22 stacks a full-width, single-line h1 title row with a trailing icon above
            // a divider, with large vertical padding around the row.
            22 -> Column {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(vertical = SpacingLocal.current.large),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        modifier = Modifier.weight(1f),
                        text = text,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = PaletteHolder.palette.current.h1,
                    )
                    renderIcon(icon = TrailingIcon.constant.value, contentDescription = "")
                }
                renderDivider()
            }
            23 -> Text(
                modifier =
                    Modifier.padding(
                        start = SpacingLocal.current.large,
                    ),
                text = this.text,
            )
            // Variants 24, 26 and 27 end in a plain Text identical to variants 2 and 13; only 25
            // and 28 add layout.
            24 -> this.showLabel()
            25 -> this.showContactSection()
            26 -> this.showHeading()
            27 -> this.showCaption()
            28 -> this.showPaddedText()
            else ->
                Text(
                    text = this.text,
                    textAlign = TextAlign.Center,
                )
        }
    }

    @Composable
    private fun showLabel() {
        Text(text = this.text)
    }

    @Composable
    private fun showContactSection() {
        // spacedBy puts an xSmall gap between the translated heading and the row beneath it.
        Column(verticalArrangement = Arrangement.spacedBy(SpacingLocal.current.xSmall)) {
            Text(
                text = WindowSizePresets.translations.current.translate(
                    "norveLor.modal.contact.personalSupport",
                ),
            )
            Row {
                // The flag comes from the current locale's country, not from text; the text is
                // shown beside it, underlined, after an xSmall start gap.
                ScreenComponents.showCountryFlag(WindowSizePresets.locale.current.country)
                Text(
                    modifier = Modifier.padding(start = SpacingLocal.current.xSmall),
                    text = text,
                    textDecoration = TextDecoration.Underline,
                )
            }
        }
    }

    @Composable
    private fun showHeading() {
        Text(text = this.text)
    }

    @Composable
    private fun showCaption() {
        Text(text = this.text)
    }

    @Composable
    private fun showPaddedText() {
        // Renders the same as variant 9: large horizontal padding, one line, ellipsis on overflow.
        Text(
            modifier =
                Modifier.padding(
                    horizontal = SpacingLocal.current.large,
                ),
            text = this.text,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
