/*
 * A single FlowCollector whose integer type decides, for each emitted value, what is done with
 * target, which is cast to the class that branch expects. Type 0 handles session events for a
 * NotificationSettingsSync (CollectorLauncher passes 0), 2 dismisses a sheet, 9 swaps a torch
 * view's icon, and 11 to 19 pop navigation on one edit controller each. Only branches 0 and 9 read
 * the emitted value. If target is not the class its branch expects, the cast throws
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.analytics

import androidx.core.content.ContextCompat
import app.bottomsheet.SheetController
import app.persistence.PushSyncStore
import app.ui.base.WebResult
import app.scanner.TorchMode
import com.branerix.mobile.feature.normevio.edit.basedata.EditNormeVioItemBaseDataController
import com.branerix.mobile.feature.normevio.edit.braceletdata.EditNormeVioItemBraceletDataController
import com.branerix.mobile.feature.normevio.edit.casedata.EditNormeVioItemCaseDataController
import com.branerix.mobile.feature.normevio.edit.functiondata.EditNormeVioItemFunctionDataController
import com.branerix.mobile.feature.normevio.edit.genderdata.EditNormeVioItemGenderDataController
import com.branerix.mobile.feature.normevio.edit.movementdata.EditNormeVioItemMovementDataController
import com.branerix.mobile.feature.normevio.edit.notedata.EditNormeVioItemNoteDataController
import com.branerix.mobile.feature.normevio.edit.otherdata.EditNormeVioItemOtherDataController
import com.branerix.mobile.feature.normevio.edit.purchasedata.EditNormeVioItemPurchaseDataController
import com.branerix.mobile.feature.lorsanex.views.TorchView
import kotlinx.coroutines.flow.FlowCollector

// Flow collector shared by several collect calls; the type selects what is done with each value
class EffectCollector(val target: Any?, val type: Int) : FlowCollector<Any?> {
    /**
     * Runs once for every value the collected flow emits, so the cast in the chosen branch is
     * repeated each time.
     */
    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                val vm = target as NotificationSettingsSync
                // A new session triggers a settings sync with null. The end of a session resets the
                // stored token and channels to empty strings.
                when (value) {
                    is WebResult.WebSession -> vm.syncSettings(null)
                    else -> {
                        // Any value that is not a WebSession lands here, and the stored datasource
                        // must be a PushSyncStore or the cast throws.
                        val ds = vm.syncedNotificationSettingsDatasource as PushSyncStore
                        ds.lastSyncedToken = ""; ds.lastSyncedChannels = ""
                    }
                }
            }
            // The emitted value is ignored and the sheet is dismissed with an empty callback.
            2 -> { val ps = target as SheetController; ps.dismissSheet {} }
            9 -> {
                val view = target as TorchView
                // The mode's ordinal selects one of two drawable resource ids, and any other
                // ordinal throws NoWhenBranchMatchedException.
                val resId = when ((value as TorchMode).ordinal) {
                    0 -> 2131231301
                    1 -> 2131231302
                    else -> throw NoWhenBranchMatchedException()
                }
                // The drawable is loaded with the view's own context, so it follows that context's
                // resources and theme.
                view.setImageDrawable(ContextCompat.getDrawable(view.context, resId))
            }
            // Each of these branches ignores the value and calls navigationPop(true).
            11 -> (target as EditNormeVioItemBaseDataController).navigationPop(true)
            12 -> (target as EditNormeVioItemBraceletDataController).navigationPop(true)
            13 -> (target as EditNormeVioItemCaseDataController).navigationPop(true)
            15 -> (target as EditNormeVioItemFunctionDataController).navigationPop(true)
            16 -> (target as EditNormeVioItemGenderDataController).navigationPop(true)
            17 -> (target as EditNormeVioItemMovementDataController).navigationPop(true)
            18 -> (target as EditNormeVioItemNoteDataController).navigationPop(true)
            // Type 14 and every other unlisted type fall through to the purchase controller cast
            // below.
            19 -> (target as EditNormeVioItemOtherDataController).navigationPop(true)
            else -> (target as EditNormeVioItemPurchaseDataController).navigationPop(true)
        }
    }
}
