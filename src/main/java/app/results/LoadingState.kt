package app.results

/**
 * The request has not answered yet.
 */
object LoadingState : UiResult<Nothing>
