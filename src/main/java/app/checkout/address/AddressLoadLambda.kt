/*
 * Collects profile data in the view model's scope and publishes each profile as ContentState, so
 * updateBindings starts working.
 */
package app.checkout.address

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun AddressBindingsViewModel.load() {
    viewModelScope.launch {
        userDataRepository
            .profileData
            .collectLatest { profile ->
                bindingsStateFlow.value = ContentState(profile)
            }
    }
}
