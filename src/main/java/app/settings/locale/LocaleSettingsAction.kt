/*
 * Acts as one of two controller callbacks chosen by n: mode 0 returns the controller's view model,
 * and any other mode pops navigation with true and returns Unit.
 */
package app.settings.locale

import com.branerix.mobile.feature.settings.locale.LocaleSettingsController

class LocaleSettingsAction(
    private val controller: LocaleSettingsController,
    private val n: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (n) {
            0 -> {
                controller.viewModel
            }

            else -> {
                controller.navigationPop(true)
                Unit
            }
        }
    }
}
