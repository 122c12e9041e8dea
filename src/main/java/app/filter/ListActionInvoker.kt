package app.filter

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.checkout.address.DispatchLambda
import app.chrono.ui.ComposeHelpers
import app.chrono.ui.YouTubeSection
import app.explore.CategoriesSection
import app.ui.UiUtils
import app.ui.screens.WatchScreens
import app.ui.sidesheet.SideSheetDragHelper
import app.ui5.ScreenComponents
import com.branerix.mobile.feature.explore.youtube.VideosTabContent2
import com.branerix.mobile.model.util.ViewActionHandler
import ui.composables.MessengerActionButtons

// Restart lambda: re-invokes the list composable selected by kind with the captured arguments.
class ListActionInvoker(
    val onAction: Function1<Any?, Unit>,
    val changedFlags: Int,
    val kind: Int,
    val items: List<Any?>
) : Function2<Composer, Int, Unit> {
    /**
     * Bit 0 of the changed flags is always set, forcing the re-invoked composable to run instead
     * of skipping; updateChangedFlags then adjusts the remaining bits.
     */
    override fun invoke(composer: Composer, force: Int) {
        // Any kind outside 0 to 7, negatives included, falls through to WatchScreens.ItemList.
        when (kind) {
            0 -> UiUtils.FilterList(items, onAction, composer, updateChangedFlags(changedFlags or 1))
            1 -> MessengerActionButtons(items, onAction, composer, updateChangedFlags(changedFlags or 1))
            2 -> SideSheetDragHelper.ActionButtons(items, onAction, composer, updateChangedFlags(changedFlags or 1))
            // Kinds 3, 5, 6 and the fallback narrow onAction by cast; a handler of another type
            // throws ClassCastException.
            3 -> ScreenComponents.ActionList(items, onAction as DispatchLambda, composer, updateChangedFlags(changedFlags or 1))
            4 -> VideosTabContent2.VideoList(items, onAction, composer, updateChangedFlags(changedFlags or 1))
            5 -> ComposeHelpers.ManufacturersList(items, onAction as ViewActionHandler, composer, updateChangedFlags(changedFlags or 1))
            6 -> {
                val n = updateChangedFlags(changedFlags or 1)
                // Kind 6 needs an actual ArrayList; any other List implementation fails this cast.
                YouTubeSection(items as ArrayList<Any?>, onAction as ViewActionHandler, composer, n)
            }
            7 -> CategoriesSection.CategoryList(items, onAction, composer, updateChangedFlags(changedFlags or 1))
            else -> WatchScreens.ItemList(items, onAction as ViewActionHandler, composer, updateChangedFlags(changedFlags or 1))
        }
    }
}
