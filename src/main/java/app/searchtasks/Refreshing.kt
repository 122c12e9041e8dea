/*
 * List state used during a reload, keeping the previously loaded items visible.
 */
package app.searchtasks

internal data class Refreshing(
    override val items: List<SearchTaskListItem>,
) : ListState()
