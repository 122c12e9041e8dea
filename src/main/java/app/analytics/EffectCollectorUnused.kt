// Cases of EffectCollector that nothing in the code constructs; kept out of the build.
package app.analytics

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.persistence.ConsentStore
import app.persistence.PersistentCookieJar
import datepicker.DatePickerState
import app.imageloader.requestNotificationPermission
import app.tracking.AppsFlyerDelegateWrapper
import com.appsflyer.AppsFlyerProperties
import com.branerix.mobile.MainActivity
import com.branerix.mobile.feature.explore.feed.FeedController
import com.branerix.mobile.feature.favorite.searchtasks.SearchTaskViewModel
import com.branerix.mobile.model.api.shared.HistoryItem
import com.branerix.mobile.model.domain.ConsentParty
import com.branerix.mobile.viewcontroller.TabState
import com.branerix.mobile.viewcontroller.TabViewController
import kotlin.jvm.internal.Ref
import org.koin.core.component.get
import kotlinx.coroutines.flow.internal.AbortFlowException

private class EffectCollectorUnused(val target: Any?, val kind: Int) {
    suspend fun emit(value: Any?) {
        when (kind) {
            1 -> {
                // Keeps the list of interactions that are currently held: presses and drag starts
                // are added, and each release, stop or cancel removes the press or start it refers
                // to, so the list is empty when nothing is held.
                val set = target as SnapshotStateList<Interaction>
                when (val interaction = value as Interaction) {
                    is PressInteraction.Press -> set.add(interaction)
                    is PressInteraction.Release -> set.remove(interaction.press)
                    is PressInteraction.Cancel -> set.remove(interaction.press)
                    is DragInteraction.Start -> set.add(interaction)
                    is DragInteraction.Stop -> set.remove(interaction.start)
                    is DragInteraction.Cancel -> set.remove(interaction.start)
                }
            }
            3 -> { val d = target as DatePickerState; val year = value as Int
                // The emitted value is an offset into yearRange, so 0 maps to yearRange.first;
                // e.g. a range starting at 1900 and a value of 25 set 1925.
                d.yearPicker.intValue = year + d.yearRange.first }
            4 -> (target as androidx.compose.ui.platform.MotionDurationScaleImpl).scaleFactor = value as Float
            5 -> (target as ab.E_2).c.set(value as ab.n_2)
            6 -> {
                val activity = target as MainActivity
                // Resolves the tracker through Koin from the activity, then reads consent from the
                // store for the AppsFlyer party.
                val repo = activity.get<AppsFlyerTracker>()
                val hasConsent = (repo.consentDatasource as ConsentStore).hasConsent(ConsentParty.AppsFlyer)
                val appsFlyer = repo.appsFlyer
                // With consent, an initialized but stopped tracker is resumed through stop(false),
                // and an uninitialized one is started only when a user id is available.
                if (hasConsent) {
                    if (repo.initialized && appsFlyer.isStopped()) {
                        appsFlyer.stop(false, activity)
                    } else if (!repo.initialized) {
                        appsFlyer.setDebugLog(false)
                        val existingId = AppsFlyerProperties.getInstance().getString("AppUserId")
                        val key = repo.appsFlyerDevKey
                        // An id already stored under AppUserId lets start run directly, without
                        // setting a customer id first.
                        if (!existingId.isNullOrEmpty()) {
                            appsFlyer.start(activity, key, AppsFlyerDelegateWrapper(repo))
                        } else {
                            // Without a stored id, the chronosessid cookie value becomes the
                            // customer user id; when that cookie is absent, start is not called on
                            // this emission.
                            val sessId = (repo.cookieDatasource as PersistentCookieJar).cachedCookies.find { it.name == "chronosessid" }?.value
                            if (sessId != null) {
                                appsFlyer.setCustomerUserId(sessId)
                                appsFlyer.start(activity, key, AppsFlyerDelegateWrapper(repo))
                            }
                        }
                    }
                } else if (repo.initialized && !appsFlyer.isStopped()) {
                    // Reached only without consent: a running, initialized tracker is stopped with
                    // stop(true), while one that is stopped or never initialized is left as it is.
                    appsFlyer.stop(true, activity)
                }
            }
            7 -> {
                val tvc = target as TabViewController
                // Passes the selected tab index from the emitted state to the controller.
                val selectedIndex = (value as TabState).selectedTab
                tvc.selectTab(selectedIndex)
            }
            // Stores the value in the ref, then throws AbortFlowException tagged with this
            // collector so collection stops after the first value, which stays in element.
            8 -> { (target as Ref.ObjectRef<Any?>).element = value; throw AbortFlowException(this) }
            10 -> {
                val controller = target as FeedController
                // A null permissionRequestLauncher skips the notification permission request.
                controller.permissionRequestLauncher?.let { it.requestNotificationPermission() }
            }
            14 -> {
                val vm = target as SearchTaskViewModel
                val history = value as List<HistoryItem>
                // Replaces the last-viewed list with the watch of each history item, keeping the
                // history's order.
                vm._lastViewedWatches.value = history.map { it.watch }
            }
        }
    }
}
