/*
 * Drives app startup as a state machine on a StateFlow. The init-block collector reacts to each
 * state by running one step, and each step writes the next state, which the collector then picks
 * up. The sequence runs InitializingLocalization, then LoadingAppStatus, then either a failure, an
 * UpdateRequired Done, or InitializingCredentialsStorage. After that comes LoadingRequiredData,
 * where StartupLoader writes Done or LoadingRequiredDataFailed. States without a step, such as the
 * failures and Done, end the chain.
 */
package app.init.ui

import app.di.translations
import androidx.lifecycle.viewModelScope
import com.branerix.mobile.model.api.response.AppStatusResponse
import com.branerix.mobile.model.state.AppStartState
import com.branerix.mobile.model.state.InitState
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.SessionState2
import com.branerix.mobile.model.api.response.SessionResponse
import com.branerix.mobile.model.api.shared.Session
import com.branerix.mobile.viewcontroller.BaseViewModel
import app.analytics.AppStatusStore
import app.analytics.AuthSessionRepository
import app.analytics.LocalizationRepositoryImpl
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.di.AppStatusRepository
import app.di.AuthenticationRepository
import app.di.ConsentRepository
import app.di.LocalizationRepository

/**
 * Repositories arrive as interfaces, but the steps and StartupLoader cast three of them to
 * AuthSessionRepository, LocalizationRepositoryImpl and AppStatusStore, so other implementations
 * throw ClassCastException.
 */
internal class StartupViewModel(
    private val appStatusRepository: AppStatusRepository,
    private val authenticationRepository: AuthenticationRepository,
    private val initialConsentRepository: ConsentRepository,
    internal val localizationRepository: LocalizationRepository
) : BaseViewModel() {

    //region STATE

    // Mutable State
    internal val _state = MutableStateFlow<InitState>(InitState.InitializingLocalization)
    /**
     * Because InitializingLocalization is the initial value, the init collector runs refreshLocale
     * as soon as it subscribes to this flow.
     */
    val state = _state.asStateFlow()

    // endregion

    //region CACHE

    internal var cachedAppStatus: RequestResult.SuccessResult<*>? = null

    /**
     * These fields, and cachedAppStatus above, are written only by StartupLoader when a fetch
     * succeeds; cachedAppStatus receives the localization result, and nothing in this class reads
     * any of them.
     */
    internal var cachedAuthState: RequestResult.SuccessResult<*>? = null

    internal var cachedConsent: RequestResult.SuccessResult<*>? = null

    //endregion

    // region ACTIONS

    init {
        // Each published state triggers the next startup step
        state.onEach { initState ->
            when (initState) {
                is InitState.InitializingLocalization -> refreshLocale()
                is InitState.LoadingAppStatus -> loadAppStatus()
                is InitState.InitializingCredentialsStorage -> publishResponse(initState.appStatus)
                is InitState.LoadingRequiredData -> coroutineScope {
                    StartupLoader(this@StartupViewModel, initState.appStatus).load(this)
                }
                else -> Unit
            }
        }.launchIn(viewModelScope)
    }

    //endregion

    // region PRIVATE FUNCTIONS

    internal suspend fun fetchConsent(): RequestResult<*> =
        // A finished load is a result, never the loading state.
        initialConsentRepository.loadConsentState() as RequestResult<*>

    /**
     * The session that the start continues with: logged in when the session has a user, else
     * anonymous. A stored login refused with 401 leaves an anonymous session whose data the
     * repository does not pass on.
     */
    internal suspend fun fetchSessionState(): RequestResult<*> =
        when (val result = authenticationRepository.autoLogin()) {
            is RequestResult.SuccessResult<*> -> RequestResult.SuccessResult(
                when (val data = result.data) {
                    is RequestResult.HttpErrorResult -> SessionState2.AuthenticationFailure(data, Session())
                    else -> (data as SessionResponse).session.let {
                        // Non-error data is cast to SessionResponse, and a result that is not a
                        // success passes through unchanged, so StartupLoader treats it as an
                        // error.
                        if (it.user != null) SessionState2.LoggedInSession(it) else SessionState2.AnonymousSession(it)
                    }
                }
            )
            else -> result
        }

    /**
     * Returned as is; StartupLoader stores its success in cachedAppStatus.
     */
    internal suspend fun fetchLocalizationInfo(): RequestResult<*> = localizationRepository.observeTranslations()

    /**
     * store() finishes before LoadingRequiredData is published, so it completes before the three
     * parallel fetches start.
     */
    private suspend fun publishResponse(initialResponse: AppStatusResponse) {
        (authenticationRepository as AuthSessionRepository).userCredentialsDatasource.store()
        _state.value = InitState.LoadingRequiredData(initialResponse)
    }

    private suspend fun refreshLocale() {
        (localizationRepository as LocalizationRepositoryImpl).initialize()
        // Locale is initialized first because both failure paths read the translations to build
        // their error data.
        _state.value = InitState.LoadingAppStatus
    }

    private suspend fun loadAppStatus() {
        // An ErrorResult ends startup at LoadingAppStatusFailed, because the collector has no step
        // for that state.
        _state.value = when (val initialAppStatusResult = (appStatusRepository as AppStatusStore).refreshAppStatus()) {
            is RequestResult.ErrorResult -> InitState.LoadingAppStatusFailed(
                initialAppStatusResult.toErrorData((localizationRepository as LocalizationRepositoryImpl).translations)
            )

            is RequestResult.SuccessResult -> {
                val initialResponse = initialAppStatusResult.data as AppStatusResponse
                val updateModel = initialResponse.updateModel
                // Example: an updateModel with noSkipButtons true finishes startup with
                // UpdateRequired and skips credentials and required data; a null model, or
                // noSkipButtons false, continues.
                if (updateModel != null && updateModel.noSkipButtons) {
                    InitState.Done(AppStartState.UpdateRequired(updateModel))
                } else {
                    // This response travels through LoadingRequiredData into StartupLoader, which
                    // puts it into Continue or the failure state.
                    InitState.InitializingCredentialsStorage(initialResponse)
                }
            }
        }
    }

    //endregion
}
