package filterui

/** A filter group row of the categories screen. */
typealias FilterGroupItem = app.result.FilterGroupItem2

/** A filter group is opened: the categories screen sends it (SelectGroup) and the filter view model opens the group. */
internal typealias OpenGroup = app.result.SelectGroup

internal val OpenGroup.group: FilterGroupItem get() = filterGroupItem
