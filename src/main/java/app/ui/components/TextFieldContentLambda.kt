/*
 * Renders each grid item's string through TitleText, skipping the call when the Composer allows
 * recomposition to be skipped.
 */
package app.ui.components

import androidx.compose.runtime.Composer
import app.dispatch.TitleText

/**
 * Item content that shows each string as a title.
 */
object TextFieldContentLambda : LazyGridItemContent {

    override fun invoke(index: Int, text: String, composer: Composer, changed: Int) {
        var dirty = changed
        if ((dirty and 0x70) == 0) {
            // If the caller gave no change state for text, it is filled in from
            // composer.changed(text).
            dirty = dirty or if (composer.changed(text)) 32 else 16
        }
        if ((dirty and 0x2d1) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            TitleText(text, null, composer, (dirty shr 3) and 0xe, 2)
        }
    }
}
