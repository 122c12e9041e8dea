/*
 * Zero-argument handler that calls onClick with the search parameters; variant 0 sends ColorTheme
 * when they are null, and other variants throw on null.
 */
package app.ui.compose

import app.model.shared.ColorTheme
import com.branerix.mobile.model.api.shared.SearchParameters

class OfferActions(
    private val onClick: (Any) -> Unit,
    private val aggregatedSearchParameters: SearchParameters?,
    private val variant: Int
) : Function0<Unit> {
    override fun invoke() {
        when (variant) {
            0 -> onClick(aggregatedSearchParameters ?: ColorTheme)
            else -> onClick(aggregatedSearchParameters!!)
        }
    }
}
