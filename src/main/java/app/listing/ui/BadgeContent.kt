/*
 * Draws one small listing badge, picked by the integer kind fixed at construction. Kind 0 draws a
 * translated label. Kind 1 draws an icon followed by a translated label in a row. Kind 2 draws a
 * translated title with its "24" shown in the theme highlight colour. Kind 3 and any other value
 * draw nothing. The companion object holds one shared instance for each of the four kinds.
 */
package app.listing.ui

import android.support.v4.media.session.ListingBadgePadding
import android.support.v4.media.session.ListingBadgeVerticalPadding
import android.support.v4.media.session.Text
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import localization.LocalTranslations
import helpers.renderIcon
import icons.CachedC24Icon
import logging.logNonfatal
import theme.C24TC
import theme.LocalDimens

class BadgeContent(private val kind: Int) : Function2<Composer, Int, Unit> {

    /**
     * Neither parameter is read; the branch depends only on kind.
     */
    override fun invoke(composer: Composer, i: Int) {
        when (kind) {
            0 -> {
                val translations = LocalTranslations.current
                Text(
                    text = translations.translate("common.private-seller"),
                    modifier = Modifier.padding(horizontal = ListingBadgePadding, vertical = ListingBadgeVerticalPadding),
                )

            }

            1 -> {
                Row(
                    modifier = Modifier.padding(horizontal = ListingBadgePadding, vertical = ListingBadgeVerticalPadding),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    val icon = CachedC24Icon.auction
                    val dimens = LocalDimens.current
                    renderIcon(icon, "", size = dimens.iconSizeLarge)
                    val translations = LocalTranslations.current
                    Text(
                        text = translations.translate("global.auction"),
                        modifier = Modifier.padding(start = dimens.space8),
                    )
                }
            }


            2 -> {
                val translations = LocalTranslations.current
                val titleString = translations.translate("chrono24-direct.title")
                val colors = C24TC.current
                // Highlights the "24" in the title; falls back to the plain title if it is missing.
                val annotatedString = remember(titleString, colors.highlight) {
                    // Keyed on the title and highlight colour, so the string is rebuilt when
                    // translations or theme colours change.
                    val builder = AnnotatedString.Builder()
                    // Worked example: for the title "Go24X", index is 2, so "Go" is appended
                    // plain, "24" is highlighted and "X" is appended plain. If "24" is absent,
                    // indexOf returns -1 and substring(0, -1) throws before anything has been
                    // appended, so the fallback appends the title exactly once.
                    try {
                        val index = titleString.indexOf("24")
                        builder.append(titleString.substring(0, index))
                        // pushStyle returns the index of this style, and pop(spanIdx) in the
                        // finally block closes it even if the append fails. This keeps the suffix
                        // unstyled.
                        val spanIdx = builder.pushStyle(SpanStyle(color = colors.highlight))
                        try {
                            builder.append("24")
                        } finally {
                            builder.pop(spanIdx)
                        }
                        // Adding 2 skips the two highlighted characters so they are not appended
                        // twice.
                        builder.append(titleString.substring(index + 2))
                    } catch (e: IndexOutOfBoundsException) {
                        logNonfatal(e)
                        builder.append(titleString)
                    }
                    builder.toAnnotatedString()
                }
                Text(
                    text = annotatedString,
                    modifier = Modifier.padding(horizontal = ListingBadgePadding, vertical = ListingBadgeVerticalPadding),
                )

            }



            else -> Unit
        }
    }

    companion object {
        val norbeNiaBadge: BadgeContent = BadgeContent(0)
        val auctionBadge: BadgeContent = BadgeContent(1)
        val directTitle: BadgeContent = BadgeContent(2)
        /**
         * Kind 3 matches no branch and falls to else, so this instance renders nothing.
         */
        val preview: BadgeContent = BadgeContent(3)

    }
}
