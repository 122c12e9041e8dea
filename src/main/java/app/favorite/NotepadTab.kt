package app.favorite

import com.branerix.mobile.viewcontroller.TabConfig

/**
 * The first tab of the favourites: the watches on the notepad.
 */
data object NotepadTab : TabConfig {
    override val index: Int = 0
}
