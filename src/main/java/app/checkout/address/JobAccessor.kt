/*
 * Holds a reusable property reference that reads job from ChangePersonalDataViewState.
 */
package app.checkout.address

import com.branerix.mobile.feature.profile.ChangePersonalDataViewState

internal val jobAccessor = ChangePersonalDataViewState::job
