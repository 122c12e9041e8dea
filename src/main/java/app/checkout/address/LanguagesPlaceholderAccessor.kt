/*
 * Holds a reusable property reference that reads languagesPlaceholder from
 * ChangePersonalDataViewState.
 */
package app.checkout.address

import com.branerix.mobile.feature.profile.ChangePersonalDataViewState

internal val languagesPlaceholderAccessor = ChangePersonalDataViewState::languagesPlaceholder
