/*
 * Acts as a no-argument callable bound to one receiver, where kind chooses which method of that
 * receiver runs. The constructor forwards the reference details to its superclass. invoke casts
 * receiver to the type that kind expects before calling it. Most kinds return Unit after a side
 * effect, while kinds 15 and 16 return a Boolean read from survey settings.
 */
package app.checkout.address

import app.analytics.MarketSentimentSurveyRepository
import app.checkout.CheckoutViewModel
import app.collection.add.NormeVioAddItemViewModel
import app.compose.style.ChangePasswordViewModel
import app.config2.ChangeEmailViewModel
import app.persistence.SurveySettings
import app.search2.SearchViewModel
import app.normevio.optionaldata.PurchaseInfoViewModel
import com.branerix.mobile.feature.checkouts.CheckoutsController
import com.branerix.mobile.feature.consent.initial.ConsentController
import com.branerix.mobile.feature.consent.initial.ConsentViewModel
import com.branerix.mobile.feature.consent.settings.ConsentConfigViewModel
import com.branerix.mobile.feature.explore.youtube.VideosTabViewModel
import com.branerix.mobile.feature.profile.ProfileController
import com.branerix.mobile.feature.profile.email.EmailChangeConfirmationController
import com.branerix.mobile.feature.profile.password.ChangePasswordController
import com.branerix.mobile.feature.profile.password.PasswordRequestController
import com.branerix.mobile.feature.profile.password.PasswordRequestViewModel
import com.branerix.mobile.feature.profile.pin.PinViewModel
import com.branerix.mobile.feature.search.SearchResultController
import com.branerix.mobile.feature.settings.mail.detail.MailSettingsDetailViewModel
import com.branerix.mobile.feature.settings.mail.overview.MailSettingsOverviewViewModel
import com.branerix.mobile.feature.normevio.add.custom.optionaldata.AddNormeVioCustomItemOptionalDataController

/**
 * The superclass gets arity, flags, owner, receiver, name and signature in an order that differs
 * from this constructor's own order, so any edit to either list must keep that mapping.
 */
public class SvgObject(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    public val kind: Int,
) : kotlin.jvm.internal.n_2(arity, flags, owner, boundReceiver, name, signature), Function0<Any> {

    public override operator fun invoke(): Any {
        // kind and the receiver's type must agree, because a receiver of another type makes the
        // cast throw ClassCastException. Values of 29 and above, and negative values, all reach
        // the else branch.
        when (kind) {
            0 -> {
                (receiver as ProfileController).onChangePersonalData()
            }
            1 -> {
                (receiver as ProfileController).onChangeBillingAddress()
            }
            2 -> {
                (receiver as ProfileController).onChangeDeliveryAddress()
            }
            3 -> {
                // Only this branch calls no method on the receiver. It builds an AnalyticsEvent
                // from the filter and passes it to ac.D_2.q, together with a value derived from
                // the filter, two nulls and 3.
                val filter = receiver as CollectionFilter
                ac.D_2.q(androidx.lifecycle.a0_2.j(filter), null, null, AnalyticsEvent(filter, null), 3)
            }
            4 -> {
                (receiver as EmailChangeConfirmationController).onOpenMailApp()
            }
            5 -> {
                (receiver as ChangeEmailViewModel).submit()
            }
            6 -> {
                (receiver as ChangePasswordController).navigateToPasswordReset()
            }
            7 -> {
                (receiver as ChangePasswordViewModel).submit()
            }
            8 -> {
                (receiver as PasswordRequestController).onOpenMailApp()
            }
            9 -> {
                (receiver as PasswordRequestViewModel).requestPassword()
            }
            10 -> {
                (receiver as PinViewModel).loadPin()
            }
            11 -> {
                (receiver as PinViewModel).generatePin()
            }
            12 -> {
                (receiver as MailSettingsDetailViewModel).fetch()
            }
            13 -> {
                (receiver as MailSettingsOverviewViewModel).fetch()
            }
            14 -> {
                (receiver as SearchResultController).onFilterClick()
            }
            15 -> {
                // Walks from the view model through its repository to the SurveySettings source,
                // and each cast throws if the object has another type.
                val settings = ((receiver as SearchViewModel).marketSentimentSurveyRepository as MarketSentimentSurveyRepository).marketSentimentSurveyDatasource as SurveySettings
                // Returns true once the counter reaches the threshold: a counter of 3 with a
                // threshold of 3 gives true, and a counter of 2 gives false.
                return settings.marketSentimentSurveyCounter.value >= settings.surveyThreshold
            }
            16 -> {
                // Same lookup and test as kind 15, so both kinds give the same answer for the same
                // receiver.
                val settings = ((receiver as SearchViewModel).marketSentimentSurveyRepository as MarketSentimentSurveyRepository).marketSentimentSurveyDatasource as SurveySettings
                return settings.marketSentimentSurveyCounter.value >= settings.surveyThreshold
            }
            17 -> {
                (receiver as CheckoutsController).onEmptyButtonClick()
            }
            18 -> {
                (receiver as CheckoutViewModel).refresh()
            }
            19 -> {
                (receiver as ConsentController).openSettings()
            }
            20 -> {
                (receiver as ConsentViewModel).onAccept()
            }
            21 -> {
                (receiver as ConsentViewModel).onAcceptOnlyRequired()
            }
            22 -> {
                (receiver as PurchaseInfoViewModel).submit()
            }
            23 -> {
                (receiver as ConsentConfigViewModel).loadConsentData()
            }
            // Kinds 23 and 24 both reload consent data, in the same way that kinds 15 and 16 share
            // one check.
            24 -> {
                (receiver as ConsentConfigViewModel).loadConsentData()
            }
            25 -> {
                (receiver as NormeVioAddItemViewModel).submit()
            }
            26 -> {
                (receiver as NormeVioAddItemViewModel).tracker.trackImpression()
            }
            27 -> {
                (receiver as NormeVioAddItemViewModel).tracker.trackClick()
            }
            28 -> {
                (receiver as AddNormeVioCustomItemOptionalDataController).onDone()
            }
            else -> {
                (receiver as VideosTabViewModel).requestVideos()
            }
        }
        // Reached by every kind except 15 and 16, which return earlier with their Boolean.
        return Unit
    }
}
