/*
 * Draws filter header content chosen by kind: 0 draws a primary action button that fires
 * navigation action 1, and any other value draws a result-count footer from the view model's
 * footer state. The class is itself a (Composer, Int) lambda, so the footer's reset-button slot
 * gets a kind-0 instance of it.
 */
package com.branerix.mobile.feature.search.filters

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.branerix.mobile.model.domain.fillPlaceholders
import app.theme2.SpacingLocal
import ui.PrimaryActionButton
import ui.ResultCountFooter
import app.chrono.ui.collectStateOfFlow

internal class FilterHeaderContent(
    private val controller: FilterNavigationController,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * Wraps Content in a composable lambda and calls it with the composer and changed flags passed
     * in.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Content() }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    @Composable
    private fun Content() {
        when (kind) {
            0 -> PrimaryActionButton(onClick = FilterNavigationAction(controller, 1))
            else -> {
                val info = collectStateOfFlow(controller.viewModel.footerState).value
                // No footer is drawn while the footer state is null.
                if (info != null) ResultCountFooter(
                    modifier = Modifier.padding(horizontal = SpacingLocal.current.horizontalPadding),
                    resultText = (
                        when (info!!.total) {
                            // The translation key follows the total: 3 uses the some key, 1 the
                            // one key and 7 the many key. The zero and some keys fall back to the
                            // many key when their lookup yields null.
                            0 -> controller.translations.translate("search.header.results.zero") ?: controller.translations.translate("search.header.results.many")
                            1 -> controller.translations.translate("search.header.results.one")
                            2, 3, 4 -> controller.translations.translate("search.header.results.some") ?: controller.translations.translate("search.header.results.many")
                            else -> controller.translations.translate("search.header.results.many")
                        }
                    ).fillPlaceholders(info!!.total),
                    isLoading = info!!.isLoading,
                    resetButton = if (info!!.showResetButton) FilterHeaderContent(controller, 0) else null,
                    show = FilterNavigationAction(controller, 0),
                )
            }
        }
    }
}
