/*
 * Provides fixed pieces of lazy-list content, chosen by an integer kind. Each piece draws either a
 * spacer box sized from the SpacingLocal values or the translated my-collections label. The
 * companion holds one shared instance per kind, from 0 to 5, and invoke dispatches on kind to the
 * matching branch. Every branch checks the flags and the composer's skipping state first. When
 * skipping applies, it skips to the group end instead of reading composition locals, and each
 * branch returns Unit.
 */
package app.lifecycle

import app.theme2.PaletteHolder
import app.theme2.SpacingLocal
import app.ui.common.WindowSizePresets
import app.ui.compose6.ContentSlot
import app.ui.helpers.ComposeUtilKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import com.branerix.mobile.model.domain.Translations

@OptIn(InternalComposeApi::class)
class LazyItemContent(private val kind: Int) : ContentSlot {
    // Each branch skips its content when the inputs are unchanged and the composer allows skipping.
    override fun invoke(scope: LazyItemScope, composer: Composer?, flags: Int): Any? {
        // A null composer fails this cast, so callers must pass one.
        val c = composer as Composer

        when (kind) {
            0 -> {
                // Skipping happens only when the flags masked with 0x51 equal 16 and the composer
                // reports skipping; any other flags compose the content again.
                if ((flags and 0x51) == 16 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    val sp = c.consume(SpacingLocal)
                    ComposeUtilKt.renderBoxContainer(
                        androidx.compose.foundation.layout.d_2.height(Modifier, sp.topSpacer),
                        c
                    )
                }
                return Unit
            }
            1 -> {
                if ((flags and 0x51) == 16 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    // The local read from WindowSizePresets is cast to Translations and used to
                    // translate the label key.
                    val translations = c.consume(WindowSizePresets) as Translations
                    val translationKey = translations.translate("watch-collection.overview.my-collections.label")
                    val sp = c.consume(SpacingLocal)
                    val palette = c.consume(PaletteHolder.palette)
                    // Horizontal padding comes from endSpacer, and palette.midSpacer is passed
                    // along with fixed zero, null and false arguments.
                    android.support.v4.media.session.a_2.q(
                        translationKey,
                        Modifier.padding(horizontal = sp.endSpacer),
                        0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        palette.midSpacer,
                        c, 0, 0, 65532
                    )
                }
                return Unit
            }
            // Draws the same box as kind 0.
            2 -> {
                if ((flags and 0x51) == 16 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    val sp = c.consume(SpacingLocal)
                    ComposeUtilKt.renderBoxContainer(
                        androidx.compose.foundation.layout.d_2.height(Modifier, sp.topSpacer),
                        c
                    )
                }
                return Unit
            }
            3 -> {
                if ((flags and 0x51) == 16 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    val sp = c.consume(SpacingLocal)
                    // Kind 3 uses the size helper with startSpacer, where kinds 0 and 2 use the
                    // height helper with topSpacer.
                    ComposeUtilKt.renderBoxContainer(
                        androidx.compose.foundation.layout.d_2.size(Modifier, sp.startSpacer),
                        c
                    )
                }
                return Unit
            }
            4 -> {
                if ((flags and 0x51) == 16 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    val sp = c.consume(SpacingLocal)
                    ComposeUtilKt.renderBoxContainer(
                        androidx.compose.foundation.layout.d_2.size(Modifier, sp.bottomSpacer),
                        c
                    )
                }
                return Unit
            }
            else -> {
                // Kind 5 and any other value land here and draw the same bottomSpacer box as kind
                // 4.
                if ((flags and 0x51) == 16 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    val sp = c.consume(SpacingLocal)
                    ComposeUtilKt.renderBoxContainer(
                        androidx.compose.foundation.layout.d_2.size(Modifier, sp.bottomSpacer),
                        c
                    )
                }
                return Unit
            }
        }
    }

    /**
     * Each constant wraps one kind; TOP_SPACER and LABEL_SPACER draw the same content, as do
     * FIRST_LIST_SPACER and SECOND_LIST_SPACER.
     */
    companion object {
        @JvmField
        val TOP_SPACER = LazyItemContent(0)

        @JvmField
        val MY_COLLECTIONS_LABEL = LazyItemContent(1)

        @JvmField
        val LABEL_SPACER = LazyItemContent(2)

        @JvmField
        val SECTION_SPACER = LazyItemContent(3)

        @JvmField
        val FIRST_LIST_SPACER = LazyItemContent(4)

        @JvmField
        val SECOND_LIST_SPACER = LazyItemContent(5)
    }
}
