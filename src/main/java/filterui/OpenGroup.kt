package filterui

import app.result.FilterAction

typealias FilterGroupItem = app.result.FilterGroupItem

/** A filter group is opened. */
data class OpenGroup(val group: FilterGroupItem) : FilterAction
