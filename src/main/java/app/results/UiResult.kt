package app.results

/**
 * What a screen shows for one request: still loading, the loaded data, or the error to show.
 */
sealed interface UiResult<out T>
