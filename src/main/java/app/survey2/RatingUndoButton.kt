/*
 * Supplies the RowScope content of an undo button, the localized "feed.rating.undo.cta" label
 * centred, using the translator read from WindowSizePresets.extraSmall at composition.
 */
package app.survey2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import app.ui.common.WindowSizePresets

val RatingUndoButton: @Composable RowScope.() -> Unit = {
    val translations = WindowSizePresets.extraSmall.current
    Text(translations.translate("feed.rating.undo.cta"), textAlign = TextAlign.Center)
}
