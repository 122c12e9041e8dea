/*
 * Action selecting a chart filter for an item, with an owned flag.
 */
package app.watch.action

import app.model.shared.ChartFilter

data class SelectChartFilter(
    val itemId: Long,
    val filter: ChartFilter,
    val owned: Boolean
) : Action
