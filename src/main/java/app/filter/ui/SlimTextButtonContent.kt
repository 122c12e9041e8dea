/*
 * Supplies the icon-plus-label content for the save-search and reset slim buttons, with labels
 * translated through LocalTranslations.
 */
package app.filter.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.ui.common.DesignIcon
import app.ui.icons.ResetIcon
import app.ui.icons.SaveSearchIcon
import localization.LocalTranslations

object SlimTextButtonContent {
    /**
     * Both lambdas read the translation at composition time, so the labels follow the current
     * LocalTranslations value.
     */
    val saveSearch: @Composable RowScope.() -> Unit = {
        DesignIcon(SaveSearchIcon, null)
        android.support.v4.media.session.a_2.q(LocalTranslations.current.translate("filter.button.savesearch"))
    }

    val reset: @Composable RowScope.() -> Unit = {
        DesignIcon(ResetIcon, null)
        android.support.v4.media.session.a_2.q(LocalTranslations.current.translate("filter.reset.button.label"))
    }
}
