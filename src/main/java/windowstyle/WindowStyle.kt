package windowstyle

import android.content.Context
import android.os.Build
import android.view.View
import android.view.WindowInsetsController
import app.browser.di.findActivity
import app.statusbar.StatusBarConfig

/**
 * Colours the status bar of the activity that context belongs to and sets its indicators light or
 * dark as config says: through the insets controller from API 30, through the decor view's light
 * status bar flag below that, keeping its other flags.
 */
fun applyWindowStyle(context: Context, config: StatusBarConfig) {
    val window = context.findActivity().window
    window.statusBarColor = config.statusBarColor.color
    if (Build.VERSION.SDK_INT >= 30) {
        window.insetsController?.setSystemBarsAppearance(
            config.lightStatusBarAppearance,
            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
        )
    } else {
        val decorView = window.decorView
        @Suppress("DEPRECATION")
        decorView.systemUiVisibility =
            (decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()) or config.systemUiVisibility
    }
}
