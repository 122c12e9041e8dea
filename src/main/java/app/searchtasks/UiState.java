/*
 * Base type of the search tasks screen states, such as LoadedState and DefaultState.
 */
package app.searchtasks;

public abstract class UiState {
}
