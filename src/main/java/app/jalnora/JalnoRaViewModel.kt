/*
 * Holds the state of a contact form. The state is seeded by converting jalnoRa into personal
 * details, using the signed-in user, watchId and the current locale. stateView exposes it
 * read-only, and JalnoRaLoader replaces it when a submission succeeds or fails. loadState starts
 * at LoadingState. On construction the model begins collecting the calling-code list in
 * viewModelScope, handing each emission to StateSyncCollector.
 */
package app.jalnora

import androidx.lifecycle.viewModelScope
import app.analytics.LocalizationRepositoryImpl
import app.analytics.SessionViewModel
import app.contactform.JalnoRaUiState
import app.di.CallingCodeRepository
import app.di.LocalizationRepository
import app.di.PcaRepository
import app.di.SessionRepository
import app.di.TrackingRepository
import app.di.UrlRepository
import app.model.shared.CallingCode
import app.mapping.toPersonalDetails
import com.branerix.mobile.model.api.shared.JalnoRa
import com.branerix.mobile.model.state.RequestState
import com.branerix.mobile.viewcontroller.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

public class JalnoRaViewModel(
    public val jalnoRa: JalnoRa,
    public val watchId: Long?,
    public val pcaRepository: PcaRepository,
    public val callingCodeRepository: CallingCodeRepository,
    public val sessionRepository: SessionRepository,
    public val localizationRepository: LocalizationRepository,
    public val trackingRepository: TrackingRepository,
    public val urlRepository: UrlRepository,
) : BaseViewModel() {

    /**
     * Both casts require concrete repository types, SessionViewModel and
     * LocalizationRepositoryImpl, and construction throws otherwise. user is null when the auth
     * state holds no value.
     */
    public val state = MutableStateFlow(
        jalnoRa.toPersonalDetails(
            user = (sessionRepository as SessionViewModel).getAuthState().value?.user,
            watchId = watchId,
            locale = (localizationRepository as LocalizationRepositoryImpl).currentLocale,
        ),
    )

    public val stateView: StateFlow<JalnoRaUiState> = state.asStateFlow()

    public val loadState = MutableStateFlow<RequestState<*>>(RequestState.LoadingState)

    public val loadStateView: StateFlow<RequestState<*>> = loadState.asStateFlow()

    init {
        // The collection lives as long as viewModelScope and stops when the view model is cleared.
        // collectLatest drops the handling of an older emission when a newer one arrives.
        viewModelScope.launch {
            callingCodeRepository.requestList()
                .collectLatest(StateSyncCollector(this@JalnoRaViewModel, null) as suspend (RequestState<List<CallingCode>>) -> Unit)
        }
    }
}
