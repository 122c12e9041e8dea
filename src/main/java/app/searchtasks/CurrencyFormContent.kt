package app.searchtasks

import app.model.shared.SearchTask
import com.branerix.mobile.feature.favorite.searchtasks.SearchTasksController
import com.branerix.mobile.model.api.response.Teaser
import com.branerix.mobile.model.api.shared.Watch

/**
 * One item callback of the saved-searches screen, chosen by kind: 1 a last viewed watch, 2 a
 * teaser's settings, any other a saved search. The item is handed to SearchTaskActions.
 */
class CurrencyFormContent(private val controller: SearchTasksController, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(item: Any?) {
        val action = when (kind) {
            1 -> SearchTaskActions.Action.EmptyWatch(item as Watch)
            2 -> SearchTaskActions.Action.SearchSettings(item as Teaser)
            else -> SearchTaskActions.Action.SearchTask(item as SearchTask)
        }
        SearchTaskActions(controller).invoke(action)
    }
}
