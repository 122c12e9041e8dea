/*
 * Carries a messenger action DTO as a detail action; equality and hashing look only at that DTO,
 * and the printed form uses the ButtonClick label.
 */
package app.messenger

import com.branerix.mobile.model.api.shared.MessengerActionDto

class ButtonClickEvent(val action: MessengerActionDto) : MessengerDetailAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ButtonClickEvent) return false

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
