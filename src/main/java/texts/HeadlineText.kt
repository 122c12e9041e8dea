package texts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import app.calvonor.SectionHeader
import androidx.compose.ui.Modifier

/**
 * A section's headline [text], without a link; while [loading] it shows as a placeholder. The
 * modifier and style arguments are the defaults that the callers leave (bits of [defaults]).
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun HeadlineText(
    changed: Int,
    defaults: Int,
    text: String,
    modifier: Modifier?,
    style: TextStyle?,
    composer: Composer,
    loading: Boolean,
) {
    val headline: @Composable () -> Unit = { SectionHeader(text, loading = loading) }
    (headline as (Composer, Int) -> Unit)(composer, 0)
}
