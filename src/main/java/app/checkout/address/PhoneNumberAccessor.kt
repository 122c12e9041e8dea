package app.checkout.address

import com.branerix.mobile.feature.profile.ChangePersonalDataViewState

/**
 * Getter reference that reads phoneNumber from a ChangePersonalDataViewState.
 */
internal val phoneNumberAccessor = ChangePersonalDataViewState::phoneNumber
