/*
 * Shows an information screen in Compose, driven by an AppVersionController view model and the
 * creating Context, with its title read once from the translations under a fixed key.
 */
package com.branerix.mobile.feature.info

import android.content.Context
import com.branerix.mobile.viewcontroller.ViewController
import app.impressum.AppVersionController

public class InfoController() : ViewController() {
    public val viewModel by viewModels<AppVersionController>()

    init {
        title = translations.get("infoView.information.title")
    }

    override fun createView(context: Context) = createComposeView(context) {
        Info(
            viewModel = viewModel,
            context = context,
        )
    }
}
