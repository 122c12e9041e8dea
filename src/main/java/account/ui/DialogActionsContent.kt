/*
 * Renders one dialog's action buttons, chosen by an integer variant, passing the first callback to
 * the primary action and the second to the alternative or close action; a negative variant or one
 * above 3 falls to the add-options set.
 */
package account.ui

import account.settings.renderLogout
import androidx.compose.runtime.Composable
import app.mail.renderMailConfirmation
import messages.renderOptionalMessage
import mychrono.evsatec.renderEvsaTecOptions
import mychrono.evsatec.renderMyChronoAddOptions

object DialogActionsContent {
    @Composable
    operator fun invoke(variant: Int, first: (() -> Unit)?, second: () -> Unit) {
        when (variant) {
            // Only this branch accepts a null first callback; every other branch applies !! and
            // throws NullPointerException when it is null.
            0 -> renderOptionalMessage(first, onClose = second)
            1 -> renderLogout(
                onLogout = first!!,
                onDeleteAccount = second,
            )
            2 -> renderMailConfirmation(
                onContinue = first!!,
                onOpenMailApp = second,
            )
            3 -> renderEvsaTecOptions(
                onOpenLorsaNexClick = first!!,
                onOpenTextSearchClick = second,
            )
            else -> renderMyChronoAddOptions(
                onOpenLorsaNexClick = first!!,
                onOpenTextSearchClick = second,
            )
        }
    }
}
