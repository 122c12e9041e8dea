@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.analytics

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.core.content.ContextCompat
import app.bottomsheet.SheetController
import app.persistence.ConsentStore
import app.persistence.PersistentCookieJar
import app.persistence.PushSyncStore
import datepicker.DatePickerState
import app.imageloader.requestNotificationPermission
import app.ui.base.WebResult
import app.scanner.TorchMode
import app.tracking.AppsFlyerDelegateWrapper
import com.appsflyer.AppsFlyerProperties
import com.branerix.mobile.MainActivity
import com.branerix.mobile.feature.explore.feed.FeedController
import com.branerix.mobile.feature.favorite.searchtasks.SearchTaskViewModel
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
import com.branerix.mobile.model.api.shared.HistoryItem
import com.branerix.mobile.model.domain.ConsentParty
import com.branerix.mobile.viewcontroller.TabState
import com.branerix.mobile.viewcontroller.TabViewController
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import org.koin.core.component.get
import kotlinx.coroutines.flow.internal.AbortFlowException

// Flow collector shared by several collect calls; the type selects what is done with each value
class EffectCollector(val target: Any?, val type: Int) : FlowCollector<Any?> {
    /**
     * The type picks both the expected target class and the handling; a mismatched target or value
     * fails the cast with ClassCastException. Any type above 19 falls through to the purchase-data
     * controller.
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
                        // This cast fails if the datasource is any other implementation than
                        // PushSyncStore.
                        val ds = vm.syncedNotificationSettingsDatasource as PushSyncStore
                        ds.lastSyncedToken = ""; ds.lastSyncedChannels = ""
                    }
                }
            }
            1 -> {
                val set = target as SnapshotStateList<Interaction>
                // The list holds only interactions still in progress. Release and Cancel remove
                // the Press they refer to, and Stop and Cancel remove the matching Start. Other
                // interaction kinds leave the list unchanged.
                when (val interaction = value as Interaction) {
                    is PressInteraction.Press -> set.add(interaction)
                    is PressInteraction.Release -> set.remove(interaction.press)
                    is PressInteraction.Cancel -> set.remove(interaction.press)
                    is DragInteraction.Start -> set.add(interaction)
                    is DragInteraction.Stop -> set.remove(interaction.start)
                    is DragInteraction.Cancel -> set.remove(interaction.start)
                }
            }
            2 -> { val ps = target as SheetController; ps.dismissSheet {} }
            3 -> { val d = target as DatePickerState; val year = value as Int
                // The value is an offset into the year range. For example, a range starting at
                // 1900 and a value of 5 select 1905.
                d.yearPicker.intValue = year + d.yearRange.first }
            4 -> (target as androidx.compose.ui.platform.MotionDurationScaleImpl).scaleFactor = value as Float
            5 -> (target as ab.E_2).c.set(value as ab.n_2)
            6 -> {
                val activity = target as MainActivity
                val repo = activity.get<AppsFlyerTracker>()
                val hasConsent = (repo.consentDatasource as ConsentStore).hasConsent(ConsentParty.AppsFlyer)
                val appsFlyer = repo.appsFlyer
                // With consent, a stopped tracker is resumed and an uninitialized one is started.
                // Without consent, a running tracker is stopped. In every other state nothing
                // changes.
                if (hasConsent) {
                    if (repo.initialized && appsFlyer.isStopped()) {
                        // stop(false) resumes tracking that was stopped earlier.
                        appsFlyer.stop(false, activity)
                    } else if (!repo.initialized) {
                        appsFlyer.setDebugLog(false)
                        val existingId = AppsFlyerProperties.getInstance().getString("AppUserId")
                        val key = repo.appsFlyerDevKey
                        // An existing AppsFlyer user id lets the tracker start directly. Otherwise
                        // the session cookie is needed as the customer id, and without that cookie
                        // nothing starts on this emission.
                        if (!existingId.isNullOrEmpty()) {
                            appsFlyer.start(activity, key, AppsFlyerDelegateWrapper(repo))
                        } else {
                            val sessId = (repo.cookieDatasource as PersistentCookieJar).cachedCookies.find { it.name == "chronosessid" }?.value
                            if (sessId != null) {
                                appsFlyer.setCustomerUserId(sessId)
                                appsFlyer.start(activity, key, AppsFlyerDelegateWrapper(repo))
                            }
                        }
                    }
                } else if (repo.initialized && !appsFlyer.isStopped()) {
                    // stop(true) halts tracking once consent is missing.
                    appsFlyer.stop(true, activity)
                }
            }
            7 -> {
                val tvc = target as TabViewController
                val selectedIndex = (value as TabState).selectedTab
                tvc.selectTab(selectedIndex)
            }
            // Stores the first value and aborts, so the collection ends after one emission and the
            // ref holds that value.
            8 -> { (target as Ref.ObjectRef<Any?>).element = value; throw AbortFlowException(this) }
            9 -> {
                val view = target as TorchView
                // Only the first two TorchMode constants are mapped; any other mode throws.
                val resId = when ((value as TorchMode).ordinal) {
                    0 -> 2131231301
                    1 -> 2131231302
                    else -> throw NoWhenBranchMatchedException()
                }
                view.setImageDrawable(ContextCompat.getDrawable(view.context, resId))
            }
            10 -> {
                val controller = target as FeedController
                // Without a launcher, no permission request is made.
                controller.permissionRequestLauncher?.let { it.requestNotificationPermission() }
            }
            11 -> (target as EditNormeVioItemBaseDataController).navigationPop(true)
            12 -> (target as EditNormeVioItemBraceletDataController).navigationPop(true)
            13 -> (target as EditNormeVioItemCaseDataController).navigationPop(true)
            14 -> {
                val vm = target as SearchTaskViewModel
                // The list is replaced rather than appended to, so an empty history clears the
                // last viewed watches.
                val history = value as List<HistoryItem>
                vm._lastViewedWatches.value = history.map { it.watch }
            }
            15 -> (target as EditNormeVioItemFunctionDataController).navigationPop(true)
            16 -> (target as EditNormeVioItemGenderDataController).navigationPop(true)
            17 -> (target as EditNormeVioItemMovementDataController).navigationPop(true)
            18 -> (target as EditNormeVioItemNoteDataController).navigationPop(true)
            19 -> (target as EditNormeVioItemOtherDataController).navigationPop(true)
            else -> (target as EditNormeVioItemPurchaseDataController).navigationPop(true)
        }
    }
}
