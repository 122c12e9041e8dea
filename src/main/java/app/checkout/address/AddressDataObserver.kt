/*
 * Suspending callback that ignores its scope argument and passes the controller's profileData to
 * e, with a block that forwards each argument to handleAddressData.
 */
package app.checkout.address

import com.branerix.mobile.feature.profile.ChangeAddressDataController
import dc.e
import kotlinx.coroutines.CoroutineScope

internal class AddressDataObserver(
    private val controller: ChangeAddressDataController
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.viewModel.profileData.e {
            controller.handleAddressData(it)
        }
    }
}
