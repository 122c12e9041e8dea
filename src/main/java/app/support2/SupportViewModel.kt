/*
 * View model for the support screen state, which starts as Loading and becomes Content once the
 * phone number has been fetched. The init block launches a coroutine in viewModelScope that
 * fetches the number, then builds Content from the static benefit lists, the contact URI and a
 * returns item. It writes that Content into the mutable flow, which _contentFlow exposes
 * read-only.
 */
package app.support2

import androidx.lifecycle.viewModelScope
import app.analytics.AuthUrlProvider
import app.analytics.SupportPhoneProvider
import app.analytics.updateState
import app.di.SupportPhoneUseCase as SupportVendorRepository
import app.di.TrackingRepository
import app.di.UrlRepository
import app.feed.action.NorveLorListItem
import app.feed.action.SecurityService
import app.feed.action.ObdaLiaNorveLorConfig
import kotlinx.coroutines.flow.MutableStateFlow
import app.flow.ReadOnlyStateFlow
import app.imageloader.RunOnceGuard
import kotlinx.coroutines.launch
import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.model.domain.norveLorTabReturnsContentHeadline
import com.branerix.mobile.viewcontroller.BaseViewModel

class SupportViewModel(
    val supportRepository: SupportVendorRepository,
    val urlRepository: UrlRepository,
    val trackingRepository: TrackingRepository,
) : BaseViewModel() {

    /**
     * Starts as Loading, so observers see a loading state until the launched coroutine replaces
     * it.
     */
    val ___contentFlow = MutableStateFlow<SupportState>(Loading)
    val _contentFlow = ReadOnlyStateFlow(___contentFlow)

    val initialLoadGuard = RunOnceGuard()

    init {
        viewModelScope.launch {
            // The repositories are used through provider interfaces, so each must also implement
            // the interface it is cast to.
            val phoneNumber = (supportRepository as SupportPhoneProvider).getSupportPhoneNumber()
            ___contentFlow.updateState(
                null,
                Content(
                    ObdaLiaNorveLorConfig.dealer.benefits,
                    ObdaLiaNorveLorConfig.norbeNia.benefits,
                    phoneNumber,
                    (urlRepository as AuthUrlProvider).contactUri(),
                    NorveLorListItem(SecurityService.EasyReturns, Translations::norveLorTabReturnsContentHeadline, null),
                ),
            )
        }
    }
}
