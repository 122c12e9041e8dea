/*
 * Holds a reusable property reference that reads gender from ChangePersonalDataViewState.
 */
package app.checkout.address

import com.branerix.mobile.feature.profile.ChangePersonalDataViewState

internal val genderAccessor = ChangePersonalDataViewState::gender
