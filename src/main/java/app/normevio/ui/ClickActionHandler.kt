/*
 * Function object that maps a numeric action code to a ScannerResultView method. Only code 3 uses
 * its argument.
 */
package app.normevio.ui

import com.branerix.mobile.model.api.response.ProductSummary

class ClickActionHandler(
    private val owner: ScannerResultView,
    private val action: Int,
) : (Any) -> Unit {
    override fun invoke(argument: Any) {
        when (action) {
            0 -> owner.addToWc()
            1 -> owner.sellWatch()
            2 -> owner.search()
            3 -> {
                val item = argument as ProductSummary
                // The position is one-based, so the first alternative reports 1, and an item
                // missing from wsItems reports 0.
                owner.onAltItemClick(item, owner.alternatives.wsItems.indexOf(item) + 1)
            }
            4 -> owner.sellWatch()
            5 -> owner.search()
            else -> owner.addToWc()
        }
    }
}
