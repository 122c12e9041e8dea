/*
 * Builds the tab screen titled by a translation key and hosting the notepad and saved-search child
 * controllers, with a FavoriteViewModel driving tab state.
 */
package com.branerix.mobile.feature.favorite

import com.branerix.mobile.feature.favorite.notepad.NotepadController
import com.branerix.mobile.feature.favorite.searchtasks.SearchTasksController
import com.branerix.mobile.viewcontroller.TabViewController
import com.branerix.mobile.viewcontroller.viewModel

class FavoriteController : TabViewController() {

    public override val viewModel: FavoriteViewModel by viewModel { FavoriteViewModel() }

    init {
        title = translations.translate("favoriteView.title")
        // Children are added in the same order as the view model's tabList: notepad first, then
        // saved searches.
        addChildController(NotepadController())
        addChildController(SearchTasksController())
    }
}
