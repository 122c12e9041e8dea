package filterui

import app.result.FilterAction

/** What the user does on the filter screens, handed to the filter view model. */
typealias FilterUiAction = FilterAction

/** The footer's apply button: the chosen filters are applied to the search. */
data object ApplyFilters : FilterAction

/** The footer's secondary button. */
data object SecondaryFooterAction : FilterAction

/** The save-search button of the filter screens' navigation bar. */
data object TrackingEventType : FilterAction

/** Every filter of the open group is cleared. */
data object ClearAllFilters : FilterAction

/** The search goes back to the app's default parameters. */
data object ClearSearch : FilterAction

/** The failed search is requested again. */
data object Retry : FilterAction

/** Nothing to do. */
data object NoAction : FilterAction

/** Nothing to update. */
data object NoUpdate : FilterAction

/** The typed price range of the open group is applied. */
data object ApplyPriceFilter : FilterAction

/** How a selection changes the search parameters. */
enum class SelectionAction {
    AddSelection,
    RemoveSelection,
    ReplacePrice,
}
