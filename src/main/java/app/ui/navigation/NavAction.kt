package app.ui.navigation

import android.content.Context

/**
 * Builds the view that a navigation bar shows for its action, from the bar's context.
 */
typealias NavAction = (Context) -> Any?
