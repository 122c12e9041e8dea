/*
 * UI state variant carrying only a value field fixed at 5.
 */
package app.searchtasks;

public final class DefaultState extends UiState {

    public final int value = 5;
}
