package app.results

/**
 * The request succeeded with data.
 */
data class DataResult<out T>(val data: T) : UiResult<T>
