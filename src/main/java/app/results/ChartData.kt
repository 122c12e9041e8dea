package app.results

/**
 * The state of one chart or filter request as a screen holds it; null before the first request.
 */
typealias ChartData = UiResult<*>?
