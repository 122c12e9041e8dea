/*
 * The saved-searches screen state that carries a list of rows.
 */
package app.searchtasks

abstract class ListState : UiState() {
    abstract val items: List<SearchTaskListItem>
}
