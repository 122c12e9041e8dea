/*
 * Touches no view state: invoke suspends only while the view model's event stream takes the single
 * action.
 */
package app.searchtask.modification

import com.branerix.mobile.feature.favorite.searchtasks.modification.SearchTaskModificationViewModel

/**
 * Pushes the [SearchTaskModificationAction.Dismiss] event.
 */
internal class EmitDefaultEventJob(
    private val viewModel: SearchTaskModificationViewModel,
) {
    suspend operator fun invoke() {
        viewModel._events.emit(SearchTaskModificationAction.Dismiss)
    }
}
