package app.favorite

import androidx.compose.runtime.Composable
import com.branerix.mobile.viewcontroller.TabConfig
import localization.LocalTranslations

/**
 * The first tab of the favourites: the watches on the notepad.
 */
data object NotepadTab : TabConfig {
    override val index: Int = 0

    override val title: String
        @Composable get() = LocalTranslations.current.translate("mychrono24.notepad")
}
