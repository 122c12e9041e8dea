/*
 * Hosts the locale settings screen. It shows LocaleSettingsScreen inside AppTheme under a
 * translated headline and tracks a screen view on every attach.
 */
package com.branerix.mobile.feature.settings.locale

import android.content.Context
import app.theme2.AppTheme
import com.branerix.mobile.viewcontroller.BaseViewController
import app.di.LocalizationRepository

class LocaleSettingsController : BaseViewController() {

    val viewModel by viewModels<LocaleSettingsViewModel> {
        // The view model takes the localization repository as a constructor argument, so the
        // factory fetches it from Koin here.
        val localizationRepository: LocalizationRepository = getKoin().get()
        LocaleSettingsViewModel(localizationRepository)
    }

    init {
        setTitle(getTranslations().translate("user.settings.locale.headline"))
    }

    override fun createView(context: Context) = createComposeView(context) {
        AppTheme {
            LocaleSettingsScreen(controller = this, viewModel = viewModel)
        }
    }

    override fun attachedView() {
        super.attachedView()
        viewModel.trackScreen()
    }
}
