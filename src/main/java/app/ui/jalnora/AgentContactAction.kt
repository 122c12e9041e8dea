package app.ui.jalnora

import app.result.JalnoRaClick
import com.branerix.mobile.model.api.shared.JalnoRa

// Forwards a buying agent's phone number (0, 3), WhatsApp link (1, else) or a UI action (2) to the callback.
class AgentContactAction(
    @JvmField val callback: (Any?) -> Unit,
    @JvmField val agent: JalnoRa,
    @JvmField val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> callback(agent.phoneNumber)
            // The !! throws NullPointerException when the agent has no WhatsApp link, so kind 1
            // and every unknown kind require one.
            1 -> callback(agent.whatsappContactLink!!)
            2 -> callback(JalnoRaClick(agent))
            3 -> callback(agent.phoneNumber)
            else -> callback(agent.whatsappContactLink!!)
        }
    }
}
