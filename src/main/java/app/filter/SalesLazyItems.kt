/*
 * Supplies fixed lazy-list item bodies for the sales list, chosen by kind. Kind 0 is a large
 * spacer, kind 1 is the translated list title, and any other kind is a small spacer. The title
 * uses the palette's h4 style with medium horizontal padding. Spacing, palette and translations
 * are read from composition locals at render time, so changes to them show up on recomposition.
 * The companion keeps one reusable instance per kind.
 */
package app.filter

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.theme2.PaletteHolder
import app.theme2.SpacingLocal
import app.ui.common.WindowSizePresets
import slots.ContentSlot

class SalesLazyItems(val kind: Int) : ContentSlot<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // The item is skipped only when changed reports nothing new and the composer permits
        // skipping.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            0 -> {
                renderBoxContainer(
                    Modifier.height(
                        composer.consume(SpacingLocal.local).spacerLarge
                    ),
                    composer,
                )
            }
            1 -> {
                // The horizontal padding keeps the title aligned with the medium spacing used
                // elsewhere in the theme.
                val modifier2 = Modifier.padding(horizontal = composer.consume(SpacingLocal.local).spacerMedium)
                renderText(
                    composer.consume(WindowSizePresets.extraSmall).translate("PS.sales.list.title"),
                    modifier2,
                    0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                    composer.consume(PaletteHolder.palette).h4,
                    composer, 0, 0, 65532,
                )
            }
            2 -> {
                renderBoxContainer(
                    Modifier.height(
                        composer.consume(SpacingLocal.local).spacerSmall
                    ),
                    composer,
                )
            }
            else -> {
                // Kind 3, and any kind outside 0 to 2, draws the same small spacer as kind 2.
                renderBoxContainer(
                    Modifier.height(
                        composer.consume(SpacingLocal.local).spacerSmall
                    ),
                    composer,
                )
            }
        }
    }

    companion object {
        val spacerItem = SalesLazyItems(0)
        val titleItem = SalesLazyItems(1)
        /**
         * listItem and footerItem render identically, since both end up as the small spacer.
         */
        val listItem = SalesLazyItems(2)
        val footerItem = SalesLazyItems(3)
    }
}
