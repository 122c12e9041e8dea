/*
 * Works as a no-argument action whose kind decides how target is cast and used. Kind 6 reads a
 * picker's scroll state and returns a fraction. Kind 26 reloads personal data, and any other kind
 * pops web login navigation; both of these return Unit.
 */
package app.actions

import androidx.compose.runtime.mutableStateOf
import app.messenger.contracts.EmptyItemsListState
import app.messenger.contracts.ItemsListContent
import app.messenger.contracts.ItemsListState
import com.branerix.mobile.feature.auth.login.LoginController
import com.branerix.mobile.feature.auth.registration.RegistrationController
import com.branerix.mobile.feature.auth.web.LoginWebController
import com.branerix.mobile.feature.messenger.overview.MessengerOverviewController
import com.branerix.mobile.feature.profile.ChangeAddressDataController
import com.branerix.mobile.feature.profile.ProfileController
import com.branerix.mobile.feature.seller.details.SellerDetailsController
import com.branerix.mobile.feature.seller.imprint.SellerImprintController
import com.branerix.mobile.feature.seller.overview.SellerOverviewViewModel
import com.branerix.mobile.feature.seller.resolutioninformation.SellerResolutionInformationController
import com.branerix.mobile.feature.seller.review.SellerReviewController
import com.branerix.mobile.feature.seller.review.SellerReviewViewModel
import com.branerix.mobile.feature.settings.locale.LocaleSettingsViewModel
import com.branerix.mobile.feature.normevio.show.overview.ShowNormeVioOverviewController
import com.branerix.mobile.feature.obdalia.ObdaLiaController
import com.branerix.mobile.feature.obdalia.ObdaLiaWebController
import com.branerix.mobile.model.domain.TrackingContext
import com.branerix.mobile.model.domain.TrackingPage
import com.branerix.mobile.model.domain.TrackingType
import app.messenger.overviewstate.MessengerTracker
import app.checkout.address.ChangePersonalDataViewModel
import app.ui.components.PickerScrollState
import app.filter.NorbeNiaViewModel
import app.registration.RegistrationViewModel
import app.prefs.PersistentProperty
import java.util.Currency

/**
 * Runs the action selected by [kind] on [target].
 */
class DeferredAction(val target: Any, val kind: Int) : Function0<Any?> {
    override operator fun invoke(): Any? {
      return when (kind) {
        6 -> {
            // Returns the offset fraction when the selected index lies below the first value of
            // the range, and its complement otherwise. For example, with an offset of 0.3 and
            // index 5 in the range 3..10, the result is 1 - 0.3 = 0.7. With index 2, the result
            // stays 0.3.
            val state = target as PickerScrollState
            val index = state.selectedState.intValue
            val bound = (state.rangeState.value as IntRange).first
            val fraction = state.offsetState
            if (index < bound) fraction.floatValue else 1.0f - fraction.floatValue
        }
        // Returns Unit, so callers get no result from the reload.
        26 -> { (target as ChangePersonalDataViewModel).loadState(); Unit }
        else -> { (target as LoginWebController).navigationPop(false); Unit }
      }
    }
}
