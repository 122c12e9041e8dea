/*
 * Backs the personal-data form on top of FormViewModel. On construction it fills the request model
 * with the session user, then loads the calling-code list and replaces the model's calling code
 * with the entry for the same region. A submit maps the model to an update request through
 * mapState. Errors go to the base handler and then to a global toast, and every event emits a
 * refresh on refreshFlow.
 */
package app.checkout.address

import androidx.lifecycle.viewModelScope
import com.branerix.mobile.feature.profile.ChangePersonalDataViewState
import app.model.shared.CallingCode
import app.ui.components.FormState
import com.branerix.mobile.model.api.shared.User
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState
import com.branerix.mobile.viewcontroller.FormViewModel
import app.flow.onSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import app.di.CallingCodeRepository
import app.di.GlobalToastRepository
import app.di.LocalizationRepository
import app.di.SessionRepository
import app.di.UserRepository

/**
 * The base class starts with a view state holding a null user, and the init block replaces it.
 */
class ChangePersonalDataViewModel(
    private val callingCodeRepository: CallingCodeRepository,
    private val globalToastRepository: GlobalToastRepository,
    private val sessionRepository: SessionRepository,
    private val userDataRepository: UserRepository,
) : FormViewModel(ChangePersonalDataViewState(null)) {

    /**
     * With the default settings there is no replay or buffer, so a refresh emitted while nothing
     * collects is dropped.
     */
    private val refreshChannel = MutableSharedFlow<Unit>()
    val refreshFlow = refreshChannel.asSharedFlow()

    @JvmField internal val mutableViewState = MutableStateFlow<RequestState<*>>(RequestState.LoadingState)
    val viewStateFlow = mutableViewState.asStateFlow()

    private val dataLoader: LocalizationRepository = formState

    /**
     * The user must be set before the calling-code request, because the success handler casts and
     * reads this request model.
     */
    init {
        mutableState.value = state.value.copy(
            requestModel = ChangePersonalDataViewState(user = getUserData())
        )

        // For example, if the model's region code matches an entry in the loaded list, that entry
        // replaces the model's calling code. If none matches, the existing calling code is kept.
        // When the model has no calling code, the search compares against null, so the result
        // stays null unless an entry itself has a null region code.
        callingCodeRepository.requestList()
            .onSuccess { result ->
                val viewState = state.value.requestModel as ChangePersonalDataViewState
                // The loaded entry of the user's region carries its country name.
                val callingCode = (result as RequestResult.SuccessResult<List<CallingCode>>).data
                    .firstOrNull { it.regionCode == viewState.callingCode?.regionCode } ?: viewState.callingCode
                // The copy keeps every other field of the request model that was read at the start
                // of the handler and changes only the calling code.
                mutableState.value = state.value.copy(
                    requestModel = viewState.copy(callingCode = callingCode)
                )
            }
            .launchIn(viewModelScope)
    }

    /**
     * Passes errors on to the global toast repository.
     */
    override fun onError(error: RequestResult.ErrorResult) {
        // The base handling runs first, and the toast is shown after it.
        super.onError(error)
        globalToastRepository.onFailure(error)
    }

    /**
     * Emits a refresh event once the personal data was saved.
     */
    override fun onEvent(event: Any) {
        // Any event triggers a refresh, whatever its content. A coroutine is launched because emit
        // is a suspending call and onEvent is not.
        viewModelScope.launch {
            refreshChannel.emit(Unit)
        }
    }

    /**
     * Sends the current state as an update personal data request.
     */
    override suspend fun mapState(requestModel: Any?): Flow<FormState> =
        userDataRepository.updateUserData((requestModel as ChangePersonalDataViewState).toUpdatePersonalDataRequest())
            .asFormStates(requestModel)

    /**
     * Retrieves the current user data from the session repository.
     */
    fun getUserData(): User? =
        sessionRepository.getAuthState().value?.user
}
