package app.actions2

import com.branerix.mobile.model.api.shared.MessengerActionDto

class ClickActionHandler(
    val onClick: (MessengerActionDto) -> Unit,
    val action: MessengerActionDto,
    val variant: Int
) : () -> Any {
    /**
     * The variant is never read here, and the result is always Unit.
     */
    override fun invoke(): Any {
        // Every variant forwards the action to the click callback in the same way
        onClick(action)
        return Unit
    }
}
