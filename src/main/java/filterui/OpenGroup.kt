package filterui

import app.result.FilterAction

/** A filter group row of the categories screen. */
typealias FilterGroupItem = app.result.FilterGroupItem2

/** A filter group is opened. */
data class OpenGroup(val group: FilterGroupItem) : FilterAction
