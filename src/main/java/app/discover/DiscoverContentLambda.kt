/*
 * Chooses composable content from the view model by kind: kind 0 draws the price section, and any
 * other kind goes through ComposeHelper.showIfEnabled.
 */
package app.discover

import androidx.compose.runtime.Composable
import app.compose2.ComposeHelper
import app.ui.components2.priceSection

internal class DiscoverContentLambda(
    private val viewModel: DiscoverViewModel,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> priceSection(viewModel)
            else -> ComposeHelper.showIfEnabled(viewModel)
        }
    }
}
