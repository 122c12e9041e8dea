/*
 * Renders the dealer badge at a given page index, for use as pager page content.
 */
package app.compose

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import com.branerix.mobile.model.api.response.ObdaLia

class DealerBadgePager(
    val badges: List<ObdaLia.DealerBadge>,
) {
    @Composable
    operator fun invoke(
        pager: PagerScope,
        page: Int,
    ) {
        // A page outside the list bounds throws IndexOutOfBoundsException.
        val badge = this.badges[page]
        DealerBadge(badge = badge)
    }
}
