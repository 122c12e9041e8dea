/*
 * Holds a reusable property reference that reads birthday from ChangePersonalDataViewState.
 */
package app.checkout.address

import com.branerix.mobile.feature.profile.ChangePersonalDataViewState

internal val birthdayAccessor = ChangePersonalDataViewState::birthday
