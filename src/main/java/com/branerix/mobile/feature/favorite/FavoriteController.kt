package com.branerix.mobile.feature.favorite

import com.branerix.mobile.feature.favorite.notepad.NotepadController
import com.branerix.mobile.feature.favorite.searchtasks.SearchTasksController
import com.branerix.mobile.viewcontroller.TabViewController

class FavoriteController : TabViewController() {

    public override val viewModel by vm<FavoriteViewModel>()

    init {
        title = translations.translate("favoriteView.title")
        // Children are added in the same order as tabList in FavoriteViewModel: notepad first,
        // then search tasks.
        addChildController(NotepadController())
        addChildController(SearchTasksController())
    }
}
