package app.favorite

import com.branerix.mobile.viewcontroller.TabConfig

/**
 * The second tab of the favourites: the saved searches.
 */
data object SavedSearchTab : TabConfig {
    override val index: Int = 1
}
