/*
 * Supplies the content of two lazy list items, picked by the variant number. Variant 0 passes
 * renderBoxContainer a modifier built from the theme's item spacing. Every other variant looks up
 * a translated consent note and passes it, a top-padding modifier of the section spacing and the
 * theme text color to a text call. Both branches read their theme and translation values from the
 * composer and skip work when the composer allows it. The companion keeps one shared instance per
 * variant.
 */
package app.compose.styles

import androidx.compose.foundation.lazy.LazyItemScope
import com.branerix.mobile.model.domain.Translations
import app.ui.helpers.ComposeUtilKt
import localization.TranslationLocal
import modifiers.ModifierCompanion
import runtime.UiComposer
import slots.ContentSlot
import theme.AppColors
import theme.AppSpacing
import theme.ColorLocal
import app.theme2.SpacingLocal

class LazyItemContent(
    @JvmField val variant: Int
) : ContentSlot {

    /**
     * Casts the three arguments to the item scope, the composer and the change mask. Other
     * argument types throw ClassCastException, and the result is always Unit.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        when (variant) {
            0 -> {
                o as LazyItemScope
                val composer = o1 as UiComposer
                // Worked mask: changed = 16 gives 16 and 0x51 = 16, so it skips while the composer
                // is skipping; changed = 17 gives 17, so it renders.
                val changed = (o2 as Number).toInt()
                // Skip when nothing relevant changed since the last composition.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ComposeUtilKt.renderBoxContainer(
                        androidx.compose.foundation.layout.d_2.height(
                            ModifierCompanion.instance,
                            (composer.consume(SpacingLocal.localSpacing) as AppSpacing).itemSpacing
                        ),
                        composer
                    )
                }
                return Unit
            }
            else -> {
                o as LazyItemScope
                val composer = o1 as UiComposer
                val changed = (o2 as Number).toInt()
                // Skip when nothing relevant changed since the last composition.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val localizer = composer.consume(TranslationLocal.localTranslations) as Translations
                    val text = localizer.translate("cookie-consent-layer.manager.dsgvo-note")
                    val modifier = androidx.compose.foundation.layout.a_2.padding(
                        ModifierCompanion.instance,
                        0.0f,
                        (composer.consume(SpacingLocal.localSpacing) as AppSpacing).sectionSpacing,
                        0.0f,
                        0.0f,
                        13
                    )
                    android.support.v4.media.session.a_2.q(
                        text,
                        modifier,
                        (composer.consume(ColorLocal.localColors) as AppColors).textColor(),
                        0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131064
                    )
                }
                return Unit
            }
        }
    }

    companion object {
        @JvmField
        val bannerItem = LazyItemContent(0)

        /**
         * Any variant other than 0 takes the note branch, so 1 is just one such value.
         */
        @JvmField
        val dsgvoNoteItem = LazyItemContent(1)
    }
}
