package app.result

/** A quick-select chip shown above the values of a filter group. */
interface QuickSelect : ExploreItem

/** A placeholder chip, shown while the group loads. */
data object QuickSelectNone : QuickSelect
