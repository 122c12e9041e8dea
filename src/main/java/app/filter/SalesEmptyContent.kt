/*
 * Composes the empty state for the sales screen. It picks a light or dark illustration from the
 * current theme, then reads the translated title and description from LocalTranslations. It passes
 * both to renderEmptyState with no extra action.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.filter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compose.ComposeOutlines
import theme.isDarkTheme
import localization.LocalTranslations

class SalesEmptyContent : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // When changed marks the inputs as unchanged and the composer allows skipping, the
        // previous output is kept and nothing below runs.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The theme branch sits in its own replaceable group, so switching theme swaps which
            // painter call runs without shifting the groups around it.
            composer.startReplaceableGroup(2088412609)
            val imageRes = if (!isDarkTheme(composer)) {
                ComposeOutlines.painterGroup(composer, -1927308575, 2131231623, composer, false)
            } else {
                ComposeOutlines.painterGroup(composer, -1927306280, 2131231622, composer, false)
            }
            composer.endReplaceableGroup()
            val translationsLocal = LocalTranslations
            val title = composer.consume(translationsLocal).translate("PS.sales.empty.title")
            val restart: @Composable () -> Unit = {
                renderEmptyState(
                    imageRes,
                    title,
                    composer.consume(translationsLocal).translate("PS.sales.empty.description"),
                    null
                )
            }
            (restart as (Composer?, Int) -> Unit)(composer, 8)
        }
    }

    companion object {
        /**
         * One shared instance is enough because the class holds no state of its own.
         */
        val instance = SalesEmptyContent()
    }
}
