/*
 * Turns a PIN request into a flow of screen states. requestFlow runs ServerResponseHandler when
 * generatePin is true, otherwise PinFetchCollector, against pinApi. Each request state is then
 * mapped to a loading, error or content state, and error text uses the translations read at
 * mapping time.
 */
package app.analytics

import app.api.ExpiringAuthCodeApi
import app.di.LocalizationRepository
import app.di.PinRepository
import app.profile.pin.PinContentState
import app.profile.pin.PinErrorState
import app.profile.pin.PinLoadingState
import app.profile.pin.PinState
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState
import com.branerix.mobile.model.state.requestFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.koin.core.component.inject

/**
 * Reads or makes the account's PIN through pinApi; errors are worded in the current language.
 */
class PinViewModel2(
    private val pinApi: ExpiringAuthCodeApi,
) : BaseRepository(), PinRepository {

    /**
     * Resolved lazily through Koin on first use rather than passed to the constructor.
     */
    private val localizationRepository: LocalizationRepository by inject()

    /**
     * A successful result yields the code together with its lifetime in seconds.
     */
    override fun loadAndObserve(generatePin: Boolean): Flow<PinState> =
        requestFlow(pinApi) { api ->
            if (generatePin) ServerResponseHandler()(api) else PinFetchCollector()(api)
        }.map { requestState ->
            when (requestState) {
                RequestState.LoadingState -> PinLoadingState
                is RequestResult.ErrorResult -> PinErrorState(requestState.toErrorData(localizationRepository.getTranslations()))
                is RequestResult.SuccessResult -> PinContentState(requestState.data.code, requestState.data.lifetimeInSeconds)
            }
        }
}
