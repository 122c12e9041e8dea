/*
 * Three composable label bodies chosen by index. Index 0 shows the delete-image label, 1 shows the
 * i-own-this-watch label, and any other index shows the condition label; the last two are padded
 * horizontally by the current spacing. Each body reads Translations from
 * WindowSizePresets.extraSmall and skips its work when the composer reports nothing changed. The
 * companion holds one shared instance per index, so callers reuse them rather than building new
 * lambdas.
 */
package app.labels

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import theme.Spacing
import app.theme2.SpacingLocal
import app.ui.common.WindowSizePresets
import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.model.domain.commonConditionLabel

/**
 * index only selects a branch, and every value other than 0 and 1 falls through to the condition
 * label.
 */
class SectionContentLambda(private val index: Int) : Function2<Composer, Int, Unit> {
    companion object {
        @JvmField
        val deleteImageContent = SectionContentLambda(0)
        @JvmField
        val ownThisWatchContent = SectionContentLambda(1)
        @JvmField
        val itemContent = SectionContentLambda(2)
    }

    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changed: Int) {
        when (index) {
            0 -> {
                // Nothing to recompose: skip the rest of the group
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // consume reads the current composition value, so it must run during invoke
                    // inside composition.
                    val translations: Translations = composer.consume(WindowSizePresets.extraSmall)
                    // The translated delete-image text is passed without a padding modifier,
                    // unlike the other two branches.
                    android.support.v4.media.session.a_2.q(translations.translate("common.image-upload.delete-image.label"), null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            1 -> {
                // This uses the same skip check as branch 0.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val translations: Translations = composer.consume(WindowSizePresets.extraSmall)
                    // Spacing comes from SpacingLocal, and its horizontalPadding is passed in the
                    // padding modifier below.
                    val spacing: Spacing = composer.consume(SpacingLocal.localSpacing)
                    android.support.v4.media.session.a_2.q(translations.translate("common.i-own-this-watch.label"), androidx.compose.foundation.layout.a_2.padding(Modifier, spacing.horizontalPadding, 0.0f, 2), 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068)
                }
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val translations: Translations = composer.consume(WindowSizePresets.extraSmall)
                    val spacing: Spacing = composer.consume(SpacingLocal.localSpacing)
                    // The text here comes from the commonConditionLabel extension, not from a
                    // literal key as in the other branches.
                    android.support.v4.media.session.a_2.q(translations.commonConditionLabel(), androidx.compose.foundation.layout.a_2.padding(Modifier, spacing.horizontalPadding, 0.0f, 2), 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068)
                }
            }
        }
    }
}
