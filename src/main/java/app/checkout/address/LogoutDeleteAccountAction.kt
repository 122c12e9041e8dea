/*
 * Click handler for the account dialog. An actionType of 0 clears the session, and any other value
 * starts an account deletion request. Both paths hide the dialog by setting showLogoutDialog to
 * false.
 */
package app.checkout.address

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.branerix.mobile.model.state.requestFlow
import app.flow.ActionFlow
import kotlinx.coroutines.flow.launchIn

internal class LogoutDeleteAccountAction(
    private val viewModel: AddressBindingsViewModel,
    private val showLogoutDialog: MutableState<Boolean>,
    private val actionType: Int
) : () -> Unit {
    override fun invoke() {
        when (actionType) {
            0 -> {
                viewModel.authenticationRepository.clearSession(false)
                showLogoutDialog.value = false
            }
            else -> {
                // ActionFlow sends the deletion result to DeleteAccountResultHandler and runs in
                // viewModelScope, so it is cancelled when the view model is cleared. The dialog
                // closes at once and does not wait for the result.
                val flow = requestFlow(viewModel.authenticationRepository) { it.deleteAccount() }
                ActionFlow(flow, DeleteAccountResultHandler(viewModel, null), 2)
                    .launchIn(viewModel.viewModelScope)
                showLogoutDialog.value = false
            }
        }
    }
}
