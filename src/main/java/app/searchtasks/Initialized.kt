/*
 * List state holding loaded items. On a reload, LoadSessionCoroutine keeps these items as
 * Refreshing.
 */
package app.searchtasks

internal data class Initialized(
    override val items: List<SearchTaskListItem>,
) : ListState()
