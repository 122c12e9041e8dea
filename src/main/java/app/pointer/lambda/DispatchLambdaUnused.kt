// Cases of DispatchLambda that nothing in the code constructs; kept out of the build.
package app.pointer.lambda

import app.di.NavigationEvent as TrackingPayload
import app.search2.SearchViewModel
import app.search2.TrackingPayloadAction
import app.marker.SearchResultInfo
import app.search.SearchQueryHandler
import app.ui.navigation.NavigationState as MobileNavigationState
import app.normevio.ui.ManualEntryView
import app.search3.WatchSearchViewModel
import app.actions.TrackingAction
import app.saveable.ValueSaver
import app.collection.NormeVioAction
import app.collection.DoneAction
import app.collection.NavigateAction
import app.compose.ComposeRegistry
import com.branerix.mobile.model.api.shared.SearchParameters
import app.intent.IntentHelpers
import app.screen.showController
import app.analytics.AnalyticsTracker
import app.analytics.AuthUrlProvider
import app.feed.action.ContactSellerClick
import app.result.JalnoRaClick
import app.result.FilterAction
import app.result.ContentState
import app.filter.ui.KeyboardVisibilityListener
import app.addcustomitem.AddCustomItemViewModel
import app.effect.DisposableResult
import app.form.FormState
import app.support.ContactAction
import app.support.PhoneAction
import app.support.WebAction
import app.support.FaqAction
import android.content.Context
import android.net.Uri
import android.util.Range
import android.view.View
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import com.branerix.mobile.feature.consent.initial.ConsentConfigOverviewController
import com.branerix.mobile.feature.consent.initial.ConsentController
import com.branerix.mobile.feature.explore.youtube.VideosTabActions
import com.branerix.mobile.feature.mychrono.MyChronoController
import com.branerix.mobile.feature.profile.pin.PinNavigationController
import com.branerix.mobile.feature.search.SearchResultController
import com.branerix.mobile.feature.search.filters.FilterGroupController
import com.branerix.mobile.feature.search.filters.FilterViewModel
import com.branerix.mobile.feature.support.SupportController
import com.branerix.mobile.feature.lorsanex.WsFeedbackController
import com.branerix.mobile.feature.web.WebController
import com.branerix.mobile.model.api.response.ObdaLia
import com.branerix.mobile.model.domain.TrackingType
import com.branerix.mobile.model.domain.CatalogAddEvent
import com.branerix.mobile.model.domain.AddItemResult
import com.branerix.mobile.model.domain.TrackingContext
import com.branerix.mobile.model.domain.TrackingEventName
import com.branerix.mobile.model.domain.PriceFormat
import com.branerix.mobile.model.form.NormeVioAddItemFormRequest
import com.branerix.mobile.model.util.UrlParameters
import com.branerix.mobile.viewcontroller.ViewController
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import api.request.NormeVioAddCustomItemRequest
import app.model.shared.ConsentPartyDto
import app.model.shared.ConsentTypeDto
import app.model.PageSize

/**
 * Holds two captured values and a case number; invoke casts the captures and its argument to the
 * types that case expects, so a mismatched pairing throws ClassCastException.
 */
private class DispatchLambdaUnused(private val captureFirst: Any?, val kind: Int, private val captureSecond: Any?) {
    /**
     * Cases that produce a value return it directly; all other cases fall through to the final
     * Unit.
     */
    fun invoke(p: Any?): Any? {
        when (kind) {
            1 -> {
                // Submits the typed text through the search result controller's static handler,
                // together with the captured query handler.
                val controller = captureSecond as SearchResultController
                val s = p as String
                return SearchResultController.onTextSubmitted(
                    captureFirst as SearchQueryHandler, controller, s
                )
            }

            // Builds the search result controller's nav-bar button for the given context.
            2 -> {
                val controller = captureSecond as SearchResultController
                val context = p as Context
                return SearchResultController.createNavBarButton(
                    captureFirst as MobileNavigationState, controller, context
                )
            }

            // Tags a tracking event with the search response. The tracking context is chosen by
            // the price format's position.
            5 -> {
                val trackEvent = p as TrackingPayload
                val displayFormat = captureFirst as PriceFormat
                // The context is chosen by ordinal: the first three formats map to currency, total
                // and price contexts, and any later position throws. Reordering PriceFormat's
                // constants therefore changes the context sent.
                val trackingContext: TrackingContext = when (displayFormat.ordinal) {
                    0 -> TrackingContext.CurrencyCall
                    1 -> TrackingContext.TotalCall
                    2 -> TrackingContext.PriceCall
                    else -> throw NoWhenBranchMatchedException()
                }
                // Context and interaction type are set on the event before the response is
                // attached as its properties.
                trackEvent.tracking = trackingContext
                trackEvent.action = TrackingType.Interaction
                val response = captureSecond as com.branerix.mobile.model.api.response.SearchResponse
                trackEvent.addProperties(TrackingPayloadAction(response, 2))
            }

            // Maps a support contact action to its effect: a phone action dials its number, the
            // pin action opens the pin screen, web opens the support page and FAQ opens the FAQ
            // page. Any other action throws.
            6 -> {
                val action = p as ContactAction
                val context = captureFirst as Context
                val controller = captureSecond as SupportController
                when {
                    action is PhoneAction ->
                        IntentHelpers.dialNumber(context, action.phone.number)

                    // Pin, web and FAQ are matched by equality, while phone actions are matched by
                    // type because they carry a number.
                    action == pinAction -> {
                        val c = PinNavigationController()
                        // The pin screen is shown through showController, not through the support
                        // controller's own navigation push.
                        showController(c, true)
                    }

                    action == WebAction -> {
                        // The URL provider must be an AuthUrlProvider, or the cast throws
                        // ClassCastException.
                        val uri = (controller.viewModel.urlProvider as AuthUrlProvider).supportUrl()
                        val c = WebController(uri)
                        controller.navigationPush(c, true)
                    }

                    action == FaqAction -> {
                        // The path is appended to the base URL as already encoded, so it is not
                        // escaped again.
                        val uri =
                            ((controller.viewModel.urlProvider as AuthUrlProvider)
                                .baseUrl()
                                .buildUpon()
                                .appendEncodedPath("info/faqs.htm"))
                                .build()
                        val c = WebController(uri)
                        controller.navigationPush(c, true)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            // Sends the pin action when the number lies in the captured range. Android's Range
            // includes both bounds, so in a range from 3 to 5 the value 5 triggers and 6 does not.
            7 -> {
                val integer = p as Int
                val range = captureFirst as Range<Int>
                val function = captureSecond as Function1<ContactAction, Unit>
                if (range.contains(integer)) {
                    function.invoke(pinAction)
                }
            }

            // Reports a click on the contact-seller link with the URI and the first action of type
            // ContactSeller. When the action list is null or holds no such action, null is passed
            // instead.
            8 -> {
                val uri = p as Uri
                val function = captureFirst as Function1<ContactSellerClick, Unit>
                val details = captureSecond as ObdaLia
                val actions = details.actions
                var contactSeller: ObdaLia.ActionButton? = null
                if (actions != null) {
                    for (item in actions) {
                        if (ObdaLia.ActionType.ContactSeller == item.type) {
                            contactSeller = item
                            break
                        }
                    }
                }
                function.invoke(ContactSellerClick(uri, contactSeller))
            }

            // Forwards the toggle with the consent party's id, so the callback knows which party
            // changed.
            9 -> {
                val enabled = p as Boolean
                val function = captureFirst as Function2<Any?, Boolean, Unit>
                val party = captureSecond as ConsentPartyDto
                function.invoke(party.id, enabled)
            }

            // Forwards the toggle with the consent type's id, so the callback knows which type
            // changed.
            10 -> {
                val enabled = p as Boolean
                val function = captureFirst as Function2<Any?, Boolean, Unit>
                val type = captureSecond as ConsentTypeDto
                function.invoke(type.id, enabled)
            }

            // Builds the consent overview controller's nav-bar descriptor for the given context.
            11 -> {
                val controller = captureSecond as ConsentConfigOverviewController
                val context = p as Context
                return ConsentConfigOverviewController.createNavBarDescriptor(
                    captureFirst as MobileNavigationState, controller, context
                )
            }

            // Opens the tapped URI in a browser through the consent controller.
            12 -> {
                val uri = p as Uri
                val controller = captureFirst as ConsentController
                val context = captureSecond as Context
                controller.openBrowser(context, uri)
            }

            // Registers a global layout listener that updates the keyboard state from the view.
            // The returned result keeps the view and the listener together.
            13 -> {
                val disposable = p as DisposableEffectScope
                val view = captureFirst as View
                val keyboardState = captureSecond as MutableState<Boolean>
                val listener = KeyboardVisibilityListener(view, keyboardState)
                view.viewTreeObserver.addOnGlobalLayoutListener(listener)
                return DisposableResult(view, 5, listener)
            }

            // Every filter action goes to the view model first; only a JalnoRaClick also opens the
            // sheet.
            14 -> {
                val action = p as FilterAction
                val viewModel = captureFirst as FilterViewModel
                val showPcaSheet = captureSecond as MutableState<Boolean>
                viewModel.onFilterUiAction(action)
                if (action is JalnoRaClick) {
                    showPcaSheet.value = true
                }
            }

            // Returns a copy of the add-item request with the new isUnworn value. The loading flag
            // is raised only when the value differs from the current one, and this case never
            // lowers it.
            16 -> {
                val enabled = p as Boolean?
                val formState = captureFirst as FormState<*>
                val isFakeLoading = captureSecond as MutableState<Boolean>
                // Null counts as a value of its own, so a change from false to null also raises
                // the flag.
                if (enabled != (formState.current as NormeVioAddItemFormRequest).isUnworn) {
                    isFakeLoading.value = true
                }
                return (formState.current as NormeVioAddItemFormRequest).copy(isUnworn = enabled)
            }

            // Tags a tracking event with the query. The context is chosen by the position of the
            // view model's category: deal, used and new calls for the first three positions, a
            // directly built context for the fourth, and a throw for any later position.
            18 -> {
                val trackEvent = p as TrackingPayload
                val viewModel = captureFirst as WatchSearchViewModel
                val query = captureSecond as String
                val searchType = viewModel.category
                val trackingContext: TrackingContext = when (searchType.ordinal) {
                    0 -> TrackingContext.DealCall
                    1 -> TrackingContext.UsedCall
                    2 -> TrackingContext.NewCall
                    3 -> TrackingContext("")
                    else -> throw NoWhenBranchMatchedException()
                }
                trackEvent.tracking = trackingContext
                trackEvent.action = TrackingType.Interaction
                val payload = TrackingAction(query, 10)
                trackEvent.addProperties(payload)
            }

            // Restores the saved value and passes it through the restore function. The argument
            // must not be null, or the !! throws NullPointerException.
            19 -> {
                val saver = captureFirst as ValueSaver
                val restore = captureSecond as Function1<Any?, Any?>
                return restore.invoke(saver.restore(p!!))
            }

            // A DoneAction runs the done callback, a NavigateAction is handed to navigation, and
            // any other action throws.
            20 -> {
                val action = p as NormeVioAction
                val onDone = captureFirst as Function0<Unit>
                val onNavigate = captureSecond as Function1<Any?, Unit>
                if (action is DoneAction) {
                    onDone.invoke()
                } else {
                    if (action !is NavigateAction) {
                        throw NoWhenBranchMatchedException()
                    }
                    onNavigate.invoke(action)
                }
            }

            // Builds the collection controller's nav-bar view for the given context.
            21 -> {
                val controller = captureSecond as MyChronoController
                val context = p as Context
                return MyChronoController.createNavBarView(
                    captureFirst as MobileNavigationState, controller, context
                )
            }

            // Builds the filter group controller's back button for the given context.
            22 -> {
                val controller = captureSecond as FilterGroupController
                val context = p as Context
                return FilterGroupController.createBackButton(
                    captureFirst as MobileNavigationState, controller, context
                )
            }

            // Sends a filter event through the view model's tracker; the tracker's analytics must
            // be an AnalyticsTracker, or the cast throws.
            23 -> {
                val parameters = p as SearchParameters
                val viewModel = captureFirst as FilterViewModel
                val contentState = captureSecond as ContentState
                val filters = contentState.content.filters
                val tracker = viewModel.tracker
                (tracker.analytics as AnalyticsTracker).trackEvent(
                    TrackingEventName.FilterEvent,
                    VideosTabActions(9)
                )
            }

            // Returns a disposable result that holds the view controller and the compose registry.
            24 -> {
                val disposable = p as DisposableEffectScope
                val viewController = captureFirst as ViewController
                val composeRegistry = captureSecond as ComposeRegistry
                return DisposableResult(viewController, 7, composeRegistry)
            }

            // An added item is recorded in the repository and becomes an AddedCustomItem event. A
            // resolved product marks the view model resolved, publishes its details, resets the
            // repository and returns null. Any other result throws.
            26 -> {
                val result = p as AddItemResult
                val viewModel = captureFirst as AddCustomItemViewModel
                val request = captureSecond as NormeVioAddCustomItemRequest
                return when (result) {
                    is AddItemResult.AddedItem -> {
                        viewModel.addRepository.onItemAdded(request)
                        CatalogAddEvent.AddedCustomItem(result.itemId, result.isNew)
                    }
                    is AddItemResult.ResolvedProduct -> {
                        viewModel.isResolved = true
                        viewModel.productDetails.value = result.details
                        viewModel.addRepository.reset()
                        null
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            // Passes the tapped view and the manual entry view to the feedback controller's
            // option-click handler.
            28 -> {
                val viewModel = captureSecond as ManualEntryView
                val view = p as View
                return WsFeedbackController.onFeedbackOptionClick(
                    captureFirst as WsFeedbackController, viewModel, view
                )
            }

        }
        // Reached by the cases that return nothing and by case numbers without a branch, such as 3
        // or 4.
        return Unit
    }
}
