package filterui

import app.result.FilterAction

/** What the user does on the filter screens, handed to the filter view model. */
typealias FilterUiAction = FilterAction

/** The footer's apply button: the chosen filters are applied to the search. */
typealias ApplyFilters = ApplyPriceFilter

/** The footer's reset button: the search goes back to the app's default parameters. */
typealias SecondaryFooterAction = ClearSearch

/** Back from a filter group's screen: the group is closed. */
typealias Campaign = ClearAllFilters

/** The save-search button of the filter screens' navigation bar. */
data object TrackingEventType : FilterAction

/** The open group is closed; a typed but unapplied price range is applied first. */
data object ClearAllFilters : FilterAction

/** The search goes back to the app's default parameters. */
data object ClearSearch : FilterAction

/** The failed search is requested again. */
data object Retry : FilterAction

/** Nothing to do. */
data object NoAction : FilterAction

/** Nothing to update. */
data object NoUpdate : FilterAction

/** The filters are applied: a typed price range of the open group is applied first, and the apply is tracked. */
data object ApplyPriceFilter : FilterAction

/** How a selection changes the search parameters. */
enum class SelectionAction {
    AddSelection,
    RemoveSelection,
    ReplacePrice,
}
