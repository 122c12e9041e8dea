/*
 * Acts as a Compose restart callback: when invoked with a composer, it picks one of nine list
 * composables by kind and calls it with the captured items and action handler. Each branch wraps
 * that call in a composable lambda, casts the lambda to a raw (Composer, Int) function and passes
 * changedFlags with its lowest bit set, run through updateChangedFlags. The fields are read-only,
 * so repeated invocations recompose the same list with the same arguments.
 */
package app.filter

import androidx.compose.runtime.Composable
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
     * The force argument is not read; the flags passed on come only from changedFlags captured at
     * construction.
     */
    override fun invoke(composer: Composer, force: Int) {
        // Kinds 0 to 7 each select a specific composable; any other value, negative ones included,
        // falls to WatchScreens.ItemList.
        when (kind) {
            0 -> {
                // The lambda captures items and onAction, and the cast below invokes it directly
                // with the given composer.
                val restart: @Composable () -> Unit = {
                    UiUtils.FilterList(items, onAction)
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }
            1 -> {
                val restart: @Composable () -> Unit = {
                    MessengerActionButtons(items, onAction)
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }
            2 -> {
                val restart: @Composable () -> Unit = {
                    SideSheetDragHelper.ActionButtons(items, onAction)
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }
            3 -> {
                // onAction must really be a DispatchLambda; otherwise the cast throws
                // ClassCastException when the lambda runs, not at construction.
                val restart: @Composable () -> Unit = {
                    ScreenComponents.ActionList(items, onAction as DispatchLambda)
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }
            4 -> {
                val restart: @Composable () -> Unit = {
                    VideosTabContent2.VideoList(items, onAction)
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }
            5 -> {
                // As in kind 3, the ViewActionHandler cast is only checked once the lambda runs.
                val restart: @Composable () -> Unit = {
                    ComposeHelpers.ManufacturersList(items, onAction as ViewActionHandler)
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }
            6 -> {
                // Unlike the other branches, the flags are computed before the lambda is built,
                // but the value passed is the same.
                val n = updateChangedFlags(changedFlags or 1)
                // items must be an ArrayList at runtime, not just any List, or this cast throws
                // when the lambda runs.
                val restart: @Composable () -> Unit = {
                    YouTubeSection(items as ArrayList<Any?>, onAction as ViewActionHandler)
                }
                (restart as (Composer?, Int) -> Unit)(composer, n)
            }
            7 -> {
                val restart: @Composable () -> Unit = {
                    CategoriesSection.CategoryList(items, onAction)
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }
            else -> {
                // The default branch also requires onAction to be a ViewActionHandler.
                val restart: @Composable () -> Unit = {
                    WatchScreens.ItemList(items, onAction as ViewActionHandler)
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }
        }
    }
}
