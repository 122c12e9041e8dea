/*
 * Supplies the row content of two action buttons as a composable lambda that receives the button's
 * RowScope, a Composer and change flags. The stored mode picks the branch, and each branch emits
 * an icon and then one text built from the translations composition local. The companion holds one
 * shared instance per mode, so callers can pass those instead of creating new ones.
 */
package app.compose.shimmer

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import app.ui.icons.ComposeUtilsIcons
import com.branerix.mobile.model.domain.Translations
import localization.TranslationLocals
import vectors.VectorIcons

// Content of the text buttons on the watch detail screen: mode 0 is the report button, any other mode the sell-similar button.
class ActionButtonContent(val mode: Int) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        // In both branches the whole group is skipped when the masked change flags match the
        // checked pattern and the composer allows skipping. Otherwise the icon is emitted before
        // the text, so the row lays them out in that order.
        if (mode == 0) {
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                ComposeUtilsIcons.painterIcon(la.b_2.J(2131231256, composer), "", null, 0L, 0.0f, composer, 56, 28)
                val translations: Translations = composer.consume(TranslationLocals.localTranslations)
                android.support.v4.media.session.a_2.q(
                    translations.translate("galsaZaView.report.button.title"),
                    null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070,
                )
            }
        } else {
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                ComposeUtilsIcons.vectorIcon(VectorIcons.lazyIcon.value, "", null, 0L, 0.0f, composer, 48, 28)
                val local = TranslationLocals.localTranslations
                val translations: Translations = composer.consume(local)
                val question = translations.translate("galsaZaView.sellSimilarWatch.question")
                // The same translations local is read a second time for the action key. The text
                // shown is the question, one space, then the action, as in "Question? Action".
                val actionTranslations: Translations = composer.consume(local)
                android.support.v4.media.session.a_2.q(
                    question + " " + actionTranslations.translate("galsaZaView.sellSimilarWatch.action"),
                    null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070,
                )
            }
        }
    }

    companion object {
        @JvmField
        val reportButton = ActionButtonContent(0)

        @JvmField
        val sellSimilarButton = ActionButtonContent(1)
    }
}
