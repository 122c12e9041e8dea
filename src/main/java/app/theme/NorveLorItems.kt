/*
 * Draws the fixed rows of the security promise list: each instance is a composable item body whose
 * id picks a spacer, a divider, the benefits heading or the easy-reversal heading. All four
 * branches read gutter and gap sizes from the Dimens spacing local, and the text branches also
 * read Translations and the palette text style. Every branch can skip itself when the flags and
 * composer show nothing changed. The companion holds one shared instance per id.
 */
package app.theme

import com.branerix.mobile.model.domain.Translations
import decoration.Decorations
import functions.TriFunction
import kotlin.Unit
import localization.TranslationsLocal
import modifier.ModifierCompanion
import runtime.Composer
import app.theme2.Dimens
import app.theme2.PaletteHolder
import theme.PaletteLocal
import app.theme2.SpacingLocal

/**
 * Lazy list item contents of the security promise screen, selected by [id].
 */
public class NorveLorItems(public val id: Int) : TriFunction<Any?, Any?, Any?, Any?> {
    /**
     * p0 is not read; p1 must be the Composer and p2 the changed flags as a Number, or the casts
     * throw.
     */
    public override operator fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        when (id) {
            0 -> {
                // Skips only when the masked flags equal 16 and the composer allows skipping:
                // changed 16 gives 16 and 0x51 = 16, so the body is skipped, while changed 17
                // gives 17 and recomposes.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = ModifierCompanion.instance
                    val spacing = SpacingLocal.local
                    // The gutter is read twice, once for each side, so start and end always match.
                    val start = (composer.consume(spacing) as Dimens).gutter
                    val end = (composer.consume(spacing) as Dimens).gutter
                    // The padding call receives gutter, itemGap, gutter and 0.0f with a trailing
                    // 8; the divider branch below passes the same values.
                    Decorations.Spacer(
                        androidx.compose.foundation.layout.a_2.padding(
                            modifier,
                            start,
                            (composer.consume(spacing) as Dimens).itemGap,
                            end,
                            0.0f,
                            8,
                        ),
                        composer,
                        0,
                    )
                }
            }

            1 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = ModifierCompanion.instance
                    val spacing = SpacingLocal.local
                    val start = (composer.consume(spacing) as Dimens).gutter
                    val end = (composer.consume(spacing) as Dimens).gutter
                    Decorations.Divider(
                        androidx.compose.foundation.layout.a_2.padding(
                            modifier,
                            start,
                            (composer.consume(spacing) as Dimens).itemGap,
                            end,
                            0.0f,
                            8,
                        ),
                        composer,
                        0,
                    )
                }
            }

            2 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = ModifierCompanion.instance
                    val spacing = SpacingLocal.local
                    val start = (composer.consume(spacing) as Dimens).gutter
                    val end = (composer.consume(spacing) as Dimens).gutter
                    // Unlike the spacer and divider rows, all four values come from Dimens, with
                    // sectionGap second and gutter in the other three places, and no trailing mask
                    // is passed.
                    val modifier2 = androidx.compose.foundation.layout.a_2.padding(
                        modifier,
                        start,
                        (composer.consume(spacing) as Dimens).sectionGap,
                        end,
                        (composer.consume(spacing) as Dimens).gutter,
                    )
                    // Strings come from the Translations composition local, so the text follows
                    // whatever Translations the caller provides.
                    val strings = composer.consume(TranslationsLocal.local) as Translations
                    // Only the text, modifier, palette text style and composer carry data; the
                    // other arguments are zeros and nulls, with 65532 as the last argument.
                    android.support.v4.media.session.a_2.q(
                        strings.get("security.promise.modal.your.benefits"),
                        modifier2,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (composer.consume(PaletteLocal.local) as PaletteHolder).textStyle,
                        composer,
                        0,
                        0,
                        65532,
                    )
                }
            }

            else -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = ModifierCompanion.instance
                    val spacing = SpacingLocal.local
                    // The easy-reversal row uses gutter for start, end and bottom, with 0.0f on
                    // top and a trailing 2.
                    val modifier2 = androidx.compose.foundation.layout.a_2.padding(
                        modifier,
                        (composer.consume(spacing) as Dimens).gutter,
                        0.0f,
                        (composer.consume(spacing) as Dimens).gutter,
                        (composer.consume(spacing) as Dimens).gutter,
                        2,
                    )
                    val strings = composer.consume(TranslationsLocal.local) as Translations
                    android.support.v4.media.session.a_2.q(
                        strings.get("security.promise.modal.easy.reversal"),
                        modifier2,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (composer.consume(PaletteLocal.local) as PaletteHolder).textStyle,
                        composer,
                        0,
                        0,
                        65532,
                    )
                }
            }
        }
        // Every branch ends here, so the result is always Unit.
        return Unit
    }

    /**
     * Ids 0 to 3 are shared singletons; any id above 2 would also draw the easy-reversal row
     * through the else branch.
     */
    public companion object {
        @JvmField
        public val SpacerItem: app.theme.NorveLorItems = app.theme.NorveLorItems(0)

        @JvmField
        public val DividerItem: app.theme.NorveLorItems = app.theme.NorveLorItems(1)

        @JvmField
        public val BenefitsTextItem: app.theme.NorveLorItems = app.theme.NorveLorItems(2)

        @JvmField
        public val ReversalTextItem: app.theme.NorveLorItems = app.theme.NorveLorItems(3)
    }
}
