package app.checkout.address

import app.di.AuthenticationRepository
import app.di.LocalizationRepository
import app.di.TrackingRepository
import app.di.UserRepository
import app.model.shared.ThirdPartyAuthenticationBinding as AccountBinding
import com.branerix.mobile.model.domain.ProfileData
import com.branerix.mobile.viewcontroller.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Exposes profile loading state and the account-data filter as read-only flows; only this class
 * and its extensions write them.
 */
class AddressBindingsViewModel(
    internal val authenticationRepository: AuthenticationRepository,
    internal val localizationRepository: LocalizationRepository,
    internal val userDataRepository: UserRepository,
    @JvmField internal val trackingRepository: TrackingRepository
) : BaseViewModel() {

    /**
     * Starts as ProfileLoading, so updateBindings returns null and changes nothing until load()
     * publishes a ContentState value.
     */
    internal val bindingsStateFlow = MutableStateFlow<Any>(ProfileLoading)
    val bindingsState = bindingsStateFlow.asStateFlow()

    private val accountDataStateFlow = MutableStateFlow(FilterOption.MY_ACCOUNT)
    val accountDataState = accountDataStateFlow.asStateFlow()

    /** The profile tab's onTabChange: shows the other part of the account. */
    fun onTabChange(tab: FilterOption) {
        accountDataStateFlow.value = tab
    }

    // Only applies while profile data is loaded; returns null otherwise.
    fun updateBindings(bindings: List<AccountBinding>?, loadingBindingId: Long?): Unit? =
        (bindingsState.value as? ContentState)?.let { loaded ->
            val data = loaded.data
            // A null argument keeps the current value, so loadingBindingId cannot be reset to null
            // through this method.
            val updateBindings = bindings ?: data.bindings
            val updateLoading = loadingBindingId ?: data.loadingBindingId
            bindingsStateFlow.value = ContentState(ProfileData(data.user, updateBindings, updateLoading))
        }

    /**
     * Removes a third-party binding (the removal dialog's confirm, ActionLambda case 17): the binding
     * shows as loading until the backend answers, then the bindings it answers with replace the
     * list; a failure keeps the list. -1 is no binding loading, as the profile loads it.
     */
    suspend fun deleteThirdPartyBinding(id: Long) {
        updateBindings(null, id)
        val bindings = authenticationRepository.deleteThirdPartyBinding(id).dataOrNull?.bindings
        updateBindings(bindings, -1L)
    }
}
