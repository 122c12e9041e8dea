/*
 * Turns a click on a dealer phone number into a contact action for the dispatcher. A caseIndex of
 * 0 sends a phone contact and any other value sends a mobile contact, both carrying the same
 * number.
 */
package app.ui.bridge

import app.actions.DispatchingLambda
import com.branerix.mobile.model.api.response.DealerPhoneNumber
import app.contact2.MobileContact
import app.contact2.PhoneContact
import kotlin.jvm.functions.Function0

class PhoneClickAction(
    private val onClick: DispatchingLambda,
    private val phone: DealerPhoneNumber,
    private val caseIndex: Int,
) : Function0<Unit> {

    override fun invoke() {
        when (caseIndex) {
            0 -> onClick(PhoneContact(phone.number))
            else -> onClick(MobileContact(phone.number))
        }
    }
}
