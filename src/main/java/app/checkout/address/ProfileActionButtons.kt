/*
 * Composable confirm button for the account dialog. An actionType of 0 shows a button labelled
 * with the logout translation that clears the session, and any other value shows a Yes button that
 * deletes the account.
 */
package app.checkout.address

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import localization.LocalTranslations
import app.ui.components.DialogTextButton
import com.branerix.mobile.model.domain.commonYes

internal class ProfileActionButtons(
    private val viewModel: AddressBindingsViewModel,
    private val showLogoutDialog: MutableState<Boolean>,
    private val actionType: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        when (actionType) {
            // The action receives a literal 0 or 1, not actionType, so every nonzero actionType
            // maps to deletion.
            0 -> DialogTextButton(
                text = LocalTranslations.current.translate("mychrono24.logout"),
                onClick = LogoutDeleteAccountAction(viewModel, showLogoutDialog, 0)
            )
            else -> DialogTextButton(
                text = LocalTranslations.current.commonYes(),
                onClick = LogoutDeleteAccountAction(viewModel, showLogoutDialog, 1)
            )
        }
    }
}
