/*
 * Returns sheet content showing the badge pager, opened at selectedPage's value when it runs; the
 * pager never writes back to that state.
 */
package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import app.bottomsheet.SheetController
import com.branerix.mobile.model.api.response.ObdaLia

internal fun DealerBadgeSheetContent(
    badges: List<ObdaLia.DealerBadge>,
    selectedPage: MutableIntState
): @Composable SheetController.() -> Unit = {
    renderDealerBadges(selectedPage.intValue, badges = badges)
}
