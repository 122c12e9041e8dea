package app.feed.action

/**
 * Clears the selected price chart filter.
 */
data object ClearChartFilter : NormeVioAction
