/*
 * Keeps an address form filled from the signed-in user and the language setting, and submits it to
 * the user repository. The init block combines the auth state's user with the language setting. On
 * each new pair it rebuilds the form's request model: address, country code, identity-update flag
 * and language-specific placeholders. addressType picks between the user's contact address and the
 * watch address, both there and in mapState. Errors are shown as global toasts, and every form
 * event emits a refresh signal on refreshEventsFlow.
 */
package app.checkout.address

import androidx.lifecycle.viewModelScope
import app.di.GlobalToastRepository
import app.di.LocalizationRepository
import app.di.SessionRepository
import app.di.UserRepository
import app.model.shared.firstLocalized
import app.model.shared.toLocalized
import com.branerix.mobile.model.api.shared.Address
import com.branerix.mobile.model.form.UpdateAddressFormRequest
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestResult.ErrorResult
import com.branerix.mobile.viewcontroller.FormViewModel
import app.ui.components.FormState
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Until the init flow first emits, the form holds an empty Address, an empty country code and
 * identity updates allowed.
 */
class ChangeAddressViewModel(
    private val addressType: AddressType,
    private val globalToastRepository: GlobalToastRepository,
    val sessionRepository: SessionRepository,
    private val userDataRepository: UserRepository
) : FormViewModel(
    UpdateAddressFormRequest(Address(), "", true)
) {

    /**
     * No replay or buffer: emit suspends until current collectors take the value, and a signal
     * sent with no collector is lost.
     */
    private val refreshEvents = MutableSharedFlow<Unit>()
    val refreshEventsFlow: SharedFlow<Unit> = refreshEvents.asSharedFlow()

    /**
     * formState viewed as LocalizationRepository; currentLocale, languageSetting and the
     * translations are read through it.
     */
    private val addressRepository: LocalizationRepository = formState

    override fun onError(error: ErrorResult) {
        super.onError(error)
        globalToastRepository.onFailure(error)
    }

    /**
     * The event itself is ignored; each one only launches a refresh signal.
     */
    override fun onEvent(event: Any) {
        viewModelScope.launch { refreshEvents.emit(Unit) }
    }

    init {
        // combine emits nothing until both flows have emitted once, then emits again on each new
        // value of either; a null auth state gives a null user.
        sessionRepository.getAuthState().map { it?.user }.combine(addressRepository.languageSetting) { user, language ->
            user to language
        }.onEach { (user, language) ->
            mutableState.value = state.value.copy(
                requestModel = UpdateAddressFormRequest(
                    address = when (addressType) {
                        // A null user or contact info falls through to an empty Address().
                        AddressType.USER -> user?.contactInfo?.toLocalized(addressRepository.currentLocale)
                        AddressType.WATCH -> user?.contactInfo?.firstLocalized(addressRepository.currentLocale)
                    } ?: Address(),
                    countryCode = when (addressType) {
                        AddressType.USER -> user?.contactInfo?.countryCode
                        // Empty or missing delivery addresses give null here, which orEmpty turns
                        // into an empty country code.
                        AddressType.WATCH -> user?.contactInfo?.deliveryAddresses?.firstOrNull()?.country
                    }.orEmpty(),
                    isIdentityUpdateAllowed = when (addressType) {
                        // With no user, identity updates stay allowed.
                        AddressType.USER -> user?.isIdentityUpdateAllowed ?: true
                        AddressType.WATCH -> true
                    },
                    // Korean and Japanese get name hints; Japanese also gets the address hints.
                    placeholders = addressRepository.getTranslations().let { strings ->
                        when (language) {
                            // Both constants have the language code ko, so this branch matches
                            // only that code; Japanese likewise matches ja below.
                            Locale.KOREAN.language, Locale.KOREA.language -> {
                                UpdateAddressFormRequest.Placeholders(
                                    firstName = strings.translate("checkout.field.firstName.hint"),
                                    lastName = strings.translate("checkout.field.lastName.hint"),
                                    street = null,
                                    extraAddressLine = null,
                                    zipCode = null,
                                    city = null,
                                    region = null
                                )
                            }
                            Locale.JAPANESE.language, Locale.JAPAN.language -> {
                                UpdateAddressFormRequest.Placeholders(
                                    firstName = strings.translate("checkout.field.firstName.hint"),
                                    lastName = strings.translate("checkout.field.lastName.hint"),
                                    street = strings.translate("checkout.field.street.hint"),
                                    extraAddressLine = strings.translate("checkout.extraAddressLine.hint"),
                                    zipCode = strings.translate("checkout.field.zip.hint"),
                                    city = strings.translate("checkout.field.city.hint"),
                                    region = strings.translate("checkout.field.region.hint")
                                )
                            }
                            else -> UpdateAddressFormRequest.Placeholders(
                                firstName = null,
                                lastName = null,
                                street = null,
                                extraAddressLine = null,
                                zipCode = null,
                                city = null,
                                region = null
                            )
                        }
                    }
                )
            )
        }.launchIn(viewModelScope)
    }

    /**
     * Casts the form model, so any model other than UpdateAddressFormRequest throws; the
     * repository's result is turned into form states with that model.
     */
    override suspend fun mapState(model: Any?): Flow<FormState> {
        val request = (model as UpdateAddressFormRequest).toRequest()
        return when (addressType) {
            AddressType.USER -> userDataRepository.setAddress(request)
            AddressType.WATCH -> userDataRepository.setWatchAddress(request)
        }.asFormStates(model)
    }
}
