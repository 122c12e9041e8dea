package app.ui.navigation

import android.content.Context
import android.view.View

/**
 * Builds one menu item's view for the navigation bar, from the bar's context.
 */
typealias MenuItemData = (Context) -> View
