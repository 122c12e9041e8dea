/*
 * Turns a scroll position into a two-element list holding its index and then its offset; the scope
 * argument is ignored.
 */
package app.ui.lambdas

import app.ui.lambdas.ChartFilterListState
import app.ui.base.ListFactory

object PairKeyLambda : (ChartFilterListState, ScrollPosition) -> Any? {
    override fun invoke(scope: ChartFilterListState, position: ScrollPosition): Any? = ListFactory.listOf(
        position.index(),
        position.offset()
    )
}
