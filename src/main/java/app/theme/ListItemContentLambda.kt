/*
 * Renders one of two support list items in a lazy list, chosen by kind. Kind 0 shows the support
 * contact section with the phone number and two NorveLorActionDispatcher objects, built from the
 * same action and state and differing only in their first argument, 0 or 1. Any other kind shows
 * the returns item next to the support phone number. All spacing is read from
 * SpacingLocal.current, so it follows whatever spacing is provided higher in the composition.
 */
package app.theme

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.support2.SupportContent
import app.theme2.SpacingLocal
import app.ui.components.ContentSlot
import app.ui.components.MultiLambda
import app.ui.helpers.renderBoxContainer
import app.ui.sidesheet.PhoneNumberItem
import app.ui2.SupportContactSection

class ListItemContentLambda(
    private val kind: Int,
    private val action: MultiLambda,
    private val state: SupportContent
) : ContentSlot {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        when (kind) {
            0 -> {
                val number = state.supportPhoneNumber.number
                val dispatcher = NorveLorActionDispatcher(0, action, state)
                val dispatcher2 = NorveLorActionDispatcher(1, action, state)
                val mod = Modifier.padding(
                    top = SpacingLocal.current.medium,
                    bottom = SpacingLocal.current.large
                )
                SupportContactSection(number, dispatcher, dispatcher2, mod)
            }
            else -> {
                val data = state.returnsItem
                val mod = Modifier.padding(horizontal = SpacingLocal.current.medium)
                PhoneNumberItem(data, state.supportPhoneNumber, action, mod)
                // Adds a small-spacing gap after the phone item, inside this same list item.
                renderBoxContainer(Modifier.height(SpacingLocal.current.small))
            }
        }
    }
}
