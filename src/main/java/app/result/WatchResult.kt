/*
 * Wraps a QuickSelectFilterValue as a CountFilterItem that prints as Result(item=...).
 */
package app.result

data class WatchResult(override val item: QuickSelectFilterValue) : CountFilterItem {
    override fun toString(): String = "Result(item=$item)"
}
