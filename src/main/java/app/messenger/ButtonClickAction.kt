/*
 * Wraps one messenger action DTO as a detail-screen action, so two instances count as the same
 * action exactly when their wrapped DTOs are equal, and then hash alike.
 */
package app.messenger

import com.branerix.mobile.model.api.shared.MessengerActionDto

class ButtonClickAction(val action: MessengerActionDto) : MessengerDetailAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ButtonClickAction) return false

        if (action != other.action) return false

        return true
    }

    override fun hashCode(): Int {
        return action.hashCode()
    }

    override fun toString(): String {
        return "ButtonClick(action=$action)"
    }
}
