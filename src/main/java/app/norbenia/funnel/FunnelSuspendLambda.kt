/*
 * Passes the page index and data source straight on to C_2.g, unchanged.
 */
package app.norbenia.funnel

import lorsanex.ui.C_2
import lorsanex.ui.F_2

suspend fun FunnelSuspendLambda(pageIndex: Int, dataSource: F_2) {
    C_2.g(pageIndex, dataSource)
}
