/*
 * NormeVioAction that carries the chart filter chosen by the user.
 */
package app.feed.action

import app.model.shared.ChartFilter

data class ChartFilterSelect(
    val chartFilter: ChartFilter,
) : NormeVioAction
