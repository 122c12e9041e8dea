/*
 * Replays one of nine list composables during recomposition with the stored modifier, items and
 * callback, selected by switchCase. Both constructors fill the same fields; the secondary one only
 * takes items first and modifier third. invoke ignores its changed argument and forwards
 * changedFlags with bit 0 set through updateChangedFlags.
 */
package app.actions2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import chartmodel.OffsetMapper
import charts.ChartAxis
import common.CommonComposables
import groups.GroupClickHandler
import handlers.UiActionHandler
import history.SearchHistoryList
import inputs.InputComposables
import lists.ListComposables
import messages.MessageActionHandler
import seller.ContactSellerSection
import useractions.UserActionButtons
import useractions.UserActionList
import androidx.compose.ui.Modifier

/**
 * Restart lambda for list composables; switchCase selects which one is re-invoked.
 */
class ListContentLambda(
    val modifier: Modifier?,
    val items: List<*>?,
    val callback: Function1<*, *>,
    val changedFlags: Int,
    val switchCase: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Reorders its arguments into the primary constructor; no field is derived, so both
     * constructors build identical instances from identical values.
     */
    constructor(
        items: List<*>?,
        callback: Function1<*, *>,
        modifier: Modifier?,
        changedFlags: Int,
        switchCase: Int
    ) : this(modifier, items, callback, changedFlags, switchCase)

    /**
     * With changedFlags 4, each branch forwards updateChangedFlags(5); switchCase 0 to 7 pick a
     * branch, and any other value, such as 8, reaches SearchHistoryList.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (switchCase) {
            // items is nullable, yet this branch casts it to a non-null List, so a null list
            // throws when the scope recomposes.
            0 -> {
                val restart: @Composable () -> Unit = {
                    CommonComposables.messageList(
                        items as List<*>,
                        callback as MessageActionHandler,
                        modifier
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }
            // Branch 1 passes items and callback without casts, so null items and any Function1
            // reach attachmentList unchanged.
            1 -> {
                val restart: @Composable () -> Unit = {
                    ListComposables.attachmentList(
                        items,
                        callback,
                        modifier
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }
            2 -> {
                // Branch 2 requires an ArrayList specifically; another List implementation fails
                // this cast even with the same contents.
                val restart: @Composable () -> Unit = {
                    InputComposables.groupList(
                        modifier,
                        items as ArrayList<*>,
                        callback as GroupClickHandler
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }
            // Branch 3 needs the stored callback to also be an OffsetMapper, or the cast throws.
            3 -> {
                val restart: @Composable () -> Unit = {
                    ChartAxis.render(
                        items as List<*>,
                        callback as OffsetMapper,
                        modifier
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }
            // Branches 4 and 5 both take a UiActionHandler and put modifier first; only branch 5
            // requires non-null items.
            4 -> {
                val restart: @Composable () -> Unit = {
                    ContactSellerSection.render(
                        modifier,
                        items,
                        callback as UiActionHandler
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }
            5 -> {
                val restart: @Composable () -> Unit = {
                    ListComposables.quickSelectList(
                        modifier,
                        items as List<*>,
                        callback as UiActionHandler
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }
            // Branches 6 and 7 share the same uncast argument order but target different
            // composables.
            6 -> {
                val restart: @Composable () -> Unit = {
                    UserActionList.render(
                        items,
                        callback,
                        modifier
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }
            7 -> {
                val restart: @Composable () -> Unit = {
                    UserActionButtons.render(
                        items,
                        callback,
                        modifier
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }
            else -> {
                // Default branch: casts items to a non-null List while passing callback uncast.
                val restart: @Composable () -> Unit = {
                    SearchHistoryList.render(
                        items as List<*>,
                        callback,
                        modifier
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }
        }
    }
}
