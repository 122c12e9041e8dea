// Cases of UiLambda that nothing in the code constructs; kept out of the build.
package app.actions

import android.view.View
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.analytics.AppStatusStore
import app.analytics.AuthUrlProvider
import app.analytics.CallingCodeRepository
import app.analytics.CatalogExperimentViewModel
import app.analytics.ConsentStateProvider
import app.analytics.WatchEditDependencies
import app.bottomsheet.ModalBottomSheetWindow
import app.bottomsheet.SheetState
import app.chrono.ui.logNonfatal
import app.communication.model.MessengerOverviewHeaderState
import app.di.NavigationEvent
import app.enummap.TrackEventLambda
import app.feed.action.MerchantAction
import app.lifecycle.NormeVioOverviewViewModel
import app.messenger.MessengerDetailData
import app.messenger.RemoteMessage
import app.messenger.SortComparator
import app.messenger.input.MessengerInputEvent
import app.model.shared.ChartType
import app.model.shared.ConsentSettings
import app.persistence.RegionalSettings
import app.signin.SignInResult
import app.ui.components.DraggableAnchorsState
import app.ui.components.ScrollOffsetState
import app.watchface.CaptchaWatchFaceProperties
import com.branerix.mobile.feature.auth.login.LoginController
import com.branerix.mobile.feature.auth.registration.RegistrationController
import com.branerix.mobile.feature.messenger.detail.MessengerDetailController
import com.branerix.mobile.feature.messenger.overview.MessengerOverviewController
import com.branerix.mobile.feature.messenger.overview.MessengerOverviewViewModel
import com.branerix.mobile.feature.mychrono.notificationinbox.NotificationInboxController
import com.branerix.mobile.feature.mychrono.notificationinbox.NotificationInboxViewModel
import com.branerix.mobile.feature.seller.details.SellerDetailsViewModel
import com.branerix.mobile.feature.seller.overview.SellerOverviewController
import com.branerix.mobile.feature.normevio.show.overview.ShowNormeVioOverviewController
import com.branerix.mobile.model.api.response.AppStatusResponse
import com.branerix.mobile.model.api.response.CommunicationResponse
import com.branerix.mobile.model.api.response.IssueWebTokenResponse
import com.branerix.mobile.model.api.response.NotificationInboxItemDto
import com.branerix.mobile.model.api.response.SellerProfileData
import app.model.shared.CallingCode
import com.branerix.mobile.model.domain.MessengerFilter
import com.branerix.mobile.model.domain.TrackingContext
import com.branerix.mobile.model.domain.TrackingEventName
import com.branerix.mobile.model.state.ConsentCheckState
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.util.DeeplinkFormatException
import com.branerix.mobile.model.util.parseDeeplink
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Runs a one-argument action on receiver with p1, with kind picking the action; each branch casts
 * both to the types it needs, so other types throw ClassCastException.
 */
private class UiLambdaUnused(val kind: Int) {
    /**
     * No branch matches kinds 4, 7, 9 and 10 or any kind above 28.
     */
    fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> (receiver as MessengerDetailController).handleInputEvent(p1 as MessengerInputEvent)
            1 -> {
                val viewModel = receiver as EffectViewModel
                // Cancels the previous effect job before launching the next, so the job started
                // here replaces the one before it instead of running beside it.
                viewModel.effectJob?.cancel(null)
                viewModel.effectJob = viewModel.viewModelScope.launch(block = EffectJobBlock(viewModel))
                // The branch yields a dispose result for the view model with kind 0; kind 20
                // builds one for a sheet window with kind 1.
                DisposeEffectResult(viewModel, 0)
            }
            2 -> {
                val state = p1 as MessengerDetailData
                val remoteCommunication = receiver as CommunicationResponse
                val remoteMessages = remoteCommunication.messageItems
                val currentMessages = state.messageItems
                // Merges the server's conversation into the shown one. E.g. shown: a local message
                // A, a translated remote message at time 10 and an untranslated one at 20; server:
                // 10, 20 and 30. The result holds A, the translated 10 and fresh copies of 20 and
                // 30, so only translated copies survive a reload.
                val localMessages = currentMessages.filterNot { it is RemoteMessage }
                val translatedMessages = currentMessages.filterIsInstance<RemoteMessage>().filter { it.translatedMessage != null }
                val translatedTimestamps = translatedMessages.map { it.message.timestamp }
                // Remote messages whose translated local copy already exists are not added again
                val missingMessages = remoteMessages.filterNot { translatedTimestamps.contains(it.timestamp) }
                // Before sorting, the list holds local messages, then translated ones, then new
                // server messages; SortComparator(0) sets the final order.
                val combinedMessages = localMessages + translatedMessages + missingMessages.map { RemoteMessage(it) }
                val sortedItems = combinedMessages.sortedWith(SortComparator(0))
                // The typed input stays, the listed fields take the server's values, and any other
                // field of the state is kept.
                state.copy(
                    actions = remoteCommunication.actions,
                    id = remoteCommunication.id,
                    input = state.input,
                    messageItems = sortedItems,
                    responder = remoteCommunication.responder,
                    role = remoteCommunication.role,
                    spamProtection = remoteCommunication.spamProtection,
                    title = remoteCommunication.title,
                    unread = remoteCommunication.unread,
                    watch = remoteCommunication.watch
                )
            }
            3 -> {
                // p1 must be a success result, or the cast throws; the branch stores its feature
                // toggles in the status datasource.
                val result = p1 as RequestResult.SuccessResult<*>
                (receiver as AppStatusStore).appStatusDatasource.featureToggles = (result.data as AppStatusResponse).featureToggles
                Unit
            }
            // Kinds 5, 8 and 12 store a success result's data in the same way, each into its own
            // datasource.
            5 -> {
                val result = p1 as RequestResult.SuccessResult<*>
                (receiver as CallingCodeRepository).callingCodeDatasource.callingCodes = result.data as List<CallingCode>
                Unit
            }
            // Marks the catalog survey feedback as submitted through its observable value.
            6 -> {
                (receiver as CatalogExperimentViewModel).catalogSurveyDatasource.feedbackSubmitted.value = true
                Unit
            }
            8 -> {
                val result = p1 as RequestResult.SuccessResult<*>
                // Settings that ask for the consent layer make the state ConsentPending, carrying
                // those settings; otherwise the state is ConsentDone.
                val consentSettings = result.data as ConsentSettings
                (receiver as ConsentStateProvider).initialConsentDatasource.consentState.value =
                    if (consentSettings.showConsentLayer) ConsentCheckState.ConsentPending(consentSettings) else ConsentCheckState.ConsentDone
                Unit
            }
            11 -> {
                val response = p1 as IssueWebTokenResponse
                val provider = receiver as AuthUrlProvider
                // buildUpon copies the Uri, so response.url stays unchanged; the result adds
                // SETLANG with the locale's string and SETCURR with the currency's value.
                response.url.buildUpon().appendQueryParameter("SETLANG", (provider.regionalSettings as RegionalSettings).locale.toString())
                    .appendQueryParameter("SETCURR", (provider.regionalSettings as RegionalSettings).currency.value).build()
            }
            12 -> {
                val result = p1 as RequestResult.SuccessResult<*>
                (receiver as WatchEditDependencies).normeVioOptionsSource.sellerProfileData = result.data as SellerProfileData
                Unit
            }
            13 -> (receiver as ShowNormeVioOverviewController).handleBottomNavVisibility(p1 as View)
            14 -> {
                val chartType = p1 as ChartType
                val vm = receiver as NormeVioOverviewViewModel
                val eventType = when (chartType) {
                    ChartType.EstimatedWorth -> TrackingContext.estimatedWorth
                    ChartType.ProfitLoss -> TrackingContext.profitLoss
                }
                // Tracks the tab interaction with the context mapped from the chart, then requests
                // the chart update with null as the second argument.
                vm.trackingHelper.trackingRepository.trackEvent(TrackingEventName.interactTab) { TrackEventLambda(eventType, 1)(this) }
                vm.requestChartUpdate(chartType, null)
                Unit
            }
            15 -> (receiver as DraggableAnchorsState).dispatchDelta(p1 as Float)
            16 -> {
                val state = receiver as ScrollOffsetState
                // Rounds the offset to the nearest pixel on x, so 12.6 becomes 13 and 12.4 becomes
                // 12; y stays 0.
                IntOffset(state.offsetState.currentOffset().roundToInt(), 0)
            }
            17 -> {
                (receiver as MessengerOverviewController).navigationPush(MessengerDetailController(p1 as Long), true)
                Unit
            }
            18 -> MessengerOverviewViewModel.updateHeaderState(receiver as MessengerFilter, p1 as MessengerOverviewHeaderState)
            19 -> {
                val state = receiver as SheetState
                // Unlike kind 16, toInt truncates and the offset goes to y, so 12.6 becomes 12.
                IntOffset(0, state.offsetState.currentOffset().toInt())
            }
            20 -> DisposeEffectResult(receiver as ModalBottomSheetWindow, 1)
            21 -> (receiver as SellerDetailsViewModel).handleMerchantAction(p1 as MerchantAction)
            22 -> {
                val inboxItem = p1 as NotificationInboxItemDto
                val controller = receiver as NotificationInboxController
                // A missing deeplink does nothing; a malformed one is logged as nonfatal and
                // dropped, while any other exception propagates out of this call.
                try {
                    val deeplink = inboxItem.deeplink
                    if (deeplink != null) {
                        controller.onHandleDeeplink(parseDeeplink(deeplink))
                    }
                } catch (e: DeeplinkFormatException) {
                    logNonfatal(e)
                }
                Unit
            }
            23 -> NotificationInboxViewModel.trackInboxItem(receiver as NotificationInboxItemDto, p1 as NavigationEvent)
            24 -> (receiver as SellerOverviewController).onToggleChanged(p1 as Boolean)
            25 -> (receiver as LoginController).initGoogleSignIn(p1 as SignInResult)
            26 -> {
                val properties = receiver as CaptchaWatchFaceProperties
                with(p1 as DrawScope) {
                    val radius = size.minDimension / 2
                    // The circle fills the smaller side less 4 dp: on a 100 by 80 px area at
                    // density 2, the radius is 40 − 8 = 32 px, and the stroke straddles that
                    // radius.
                    drawCircle(
                        brush = properties.brush,
                        radius = radius - 4.dp.toPx(),
                        style = Stroke(width = properties.strokeWidth.toPx())
                    )
                }
                Unit
            }
            27 -> {
                val textLayoutResult = receiver as TextLayoutResult
                with(p1 as DrawScope) {
                    // center uses the smaller side for both axes; for a 100 by 80 px area it is
                    // 40, so a 41 by 20 px text goes to (20, 30), because 41 / 2 rounds down to 20
                    // in integer division.
                    val center = size.minDimension / 2
                    // Centers the text inside the square drawing area
                    drawText(
                        textLayoutResult,
                        topLeft = Offset(center - textLayoutResult.size.width / 2, center - textLayoutResult.size.height / 2)
                    )
                }
                Unit
            }
            // Kinds 25 and 28 both hand a sign-in result on, one to the login controller and one
            // to the registration controller.
            28 -> (receiver as RegistrationController).handleResult(p1 as SignInResult)
        }
    }
}
