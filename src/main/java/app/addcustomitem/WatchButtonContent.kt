/*
 * Supplies five composable content blocks, chosen by kind, that each read Translations from the
 * WindowSizePresets.extraSmall composition local and pass one translated label with the composer
 * to a_2.q. Kinds 0 to 2 pass the plain text and a null modifier, while kinds 3 and 4 add
 * decorateWithStar(false) and a padding modifier built from SpacingLocal.spacing. The companion
 * holds one shared instance per kind.
 */
package app.addcustomitem

import app.theme2.Dimens as Spacing
import app.theme2.SpacingLocal
import app.ui.common.WindowSizePresets
import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.model.domain.decorateWithStar
import com.branerix.mobile.model.domain.commonConditionLabel
import kotlin.Unit
import kotlin.jvm.functions.Function2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * kind is fixed at construction; values 0 to 3 have their own branch and every other value,
 * including 4, falls to the else branch.
 */
class WatchButtonContent(@JvmField val kind: Int) : Function2<Composer, Int, Unit> {

    // Each branch skips its content when the composer reports nothing changed.
    override operator fun invoke(composer: Composer, i: Int): Unit = when (this.kind) {

        0 -> {
            // Masking with 0xb keeps bits 0, 1 and 3, and skipping needs the result to be exactly
            // 2 as well as a skipping composer, so i = 2 or i = 6 (6 and 0xb = 2) can skip while i
            // = 3 always renders.
            if ((i and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The cast assumes the local provides Translations; any other value throws
                // ClassCastException during composition.
                val translations = composer.consume(WindowSizePresets.extraSmall) as Translations
                android.support.v4.media.session.a_2.q(translations.translate("customWatch.cancelTitle"), null, 0L, 0L, null,
                        null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
        }

        1 -> {
            if ((i and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val translations = composer.consume(WindowSizePresets.extraSmall) as Translations
                android.support.v4.media.session.a_2.q(translations.translate("customWatch.cancelText"), null, 0L, 0L, null,
                        null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
        }

        2 -> {
            if ((i and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val translations = composer.consume(WindowSizePresets.extraSmall) as Translations
                android.support.v4.media.session.a_2.q(translations.translate("common.image-upload.delete-image.label"), null,
                        0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
        }

        3 -> {
            if ((i and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val translations = composer.consume(WindowSizePresets.extraSmall) as Translations
                // Unlike kinds 0 to 2, this passes a padding modifier (horizontalPadding, 0.0f)
                // instead of null, and the last argument is 131068 rather than 131070, as in kind
                // 4; move both together when changing a branch's form.
                android.support.v4.media.session.a_2.q(
                        translations.translate("common.i-own-this-watch.label").decorateWithStar(false),
                        androidx.compose.foundation.layout.a_2.padding(Modifier, (composer.consume(SpacingLocal.spacing) as Spacing).horizontalPadding, 0.0f, 2),
                        0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068)
            }
        }

        else -> {
            if ((i and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The label comes from commonConditionLabel() rather than a translation key.
                android.support.v4.media.session.a_2.q(
                        (composer.consume(WindowSizePresets.extraSmall) as Translations).commonConditionLabel().decorateWithStar(false),
                        androidx.compose.foundation.layout.a_2.padding(Modifier, (composer.consume(SpacingLocal.spacing) as Spacing).horizontalPadding, 0.0f, 2),
                        0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068)
            }
        }
    }

    /**
     * conditionLabel uses kind 4, which is handled by the else branch.
     */
    companion object {
        @JvmField val cancelTitle = WatchButtonContent(0)
        @JvmField val cancelText = WatchButtonContent(1)
        @JvmField val deleteImageLabel = WatchButtonContent(2)
        @JvmField val ownWatchLabel = WatchButtonContent(3)
        @JvmField val conditionLabel = WatchButtonContent(4)
    }
}
