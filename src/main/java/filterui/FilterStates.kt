package filterui

/** The open filter group's loaded values. */
typealias FilterGroupContent = app.result.ContentState

/** The filter categories could not be loaded and nothing is shown but the parameters to retry with. */
internal typealias FilterFailure = app.result.NoContentFailureState2

/** The filter categories are loading. */
typealias FilterLoading = app.result.FiltersLoading

/** A value of a filter group that the user selects or deselects. */
typealias SelectableFilterItem = app.result.FilterGroupItem

/** A selected filter's pill while the search without it runs. */
typealias UpdatingPill = app.result.UpdatingItem2
