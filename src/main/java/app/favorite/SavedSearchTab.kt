package app.favorite

import androidx.compose.runtime.Composable
import com.branerix.mobile.viewcontroller.TabConfig
import localization.LocalTranslations

/**
 * The second tab of the favourites: the saved searches.
 */
data object SavedSearchTab : TabConfig {
    override val index: Int = 1

    override val title: String
        @Composable get() = LocalTranslations.current.translate("favoriteView.searches.label")
}
