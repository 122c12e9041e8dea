package app.result

/** Click on retry after a failed load of the results. */
data object ResultRetryClick : FilterAction
