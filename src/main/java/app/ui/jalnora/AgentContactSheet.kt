package app.ui.jalnora

import androidx.compose.runtime.Composable
import app.ui.sidesheet.SideSheetDragHelper
import com.branerix.mobile.model.api.shared.JalnoRa
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class AgentContactSheet(
    @JvmField val agent: JalnoRa,
    @JvmField val onPhoneNumberClick: (String?) -> Unit,
    @JvmField val onWhatsAppClick: (String) -> Unit,
    @JvmField val modifier: Modifier,
    @JvmField val changedFlags: Int,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {

    // Re-runs the contact composable with the stored change flags.
    override fun invoke(composer: Composer, changed: Int) {
        // Kind 0 calls jalnoRaContacts and any other kind calls agentContacts, with identical
        // arguments.
        when (kind) {
            // changedFlags is ORed with 1 before updateChangedFlags, so its lowest bit is always set.
            0 -> {
                val restart: @Composable () -> Unit = {
                    SideSheetDragHelper.jalnoRaContacts(
                        agent,
                        onPhoneNumberClick,
                        onWhatsAppClick,
                        modifier
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }
            else -> {
                val restart: @Composable () -> Unit = {
                    SideSheetDragHelper.agentContacts(
                        agent,
                        onPhoneNumberClick,
                        onWhatsAppClick,
                        modifier
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }
        }
    }
}
