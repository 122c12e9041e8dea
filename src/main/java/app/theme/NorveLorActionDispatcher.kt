/*
 * Maps a support tap to a user action: when invoked, id 0 sends the handler a call request with
 * the support phone number, and any other id sends a contact request with the support URL.
 */
package app.theme

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import support.action.CallSupportClick
import support.action.ContactSupportClick
import app.support2.SupportContent
import app.ui.components.MultiLambda

/**
 * Sends a call or contact support action, selected by [id].
 */
public class NorveLorActionDispatcher(id: Int, onUserAction: MultiLambda, data: SupportContent) :
    Function0<Unit> {
    public val id: Int = id

    /**
     * Stored as Function1, so the action object reaches the handler untyped.
     */
    public val onUserAction: Function1<Any?, Any?> = onUserAction

    public val data: SupportContent = data

    public override operator fun invoke() {
        when (id) {
            0 -> {
                onUserAction.invoke(CallSupportClick(data.supportPhoneNumber))
            }

            else -> {
                onUserAction.invoke(ContactSupportClick(data.supportUrl))
            }
        }
    }
}
