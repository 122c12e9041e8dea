/*
 * Stores a button and a callback and, when invoked, hands the callback the button's uri (variant
 * 0) or the whole button (any other variant); the first constructor always sets variant 0 for
 * contact seller callbacks.
 */
package app.obdevik

import app.contact.ContactSellerCallback
import com.branerix.mobile.model.api.response.ObdaLia

/**
 * Click handler for an action button: variant 0 passes the button's uri, if any,
 * the other variants pass the button itself.
 */
class ActionButtonClick : () -> Unit {

    val variant: Int
    val actionButton: ObdaLia.ActionButton
    val onClick: Function1<Any?, Any?>

    @Suppress("UNCHECKED_CAST")
    constructor(actionButton: ObdaLia.ActionButton, onClick: ContactSellerCallback) {
        this.variant = 0
        this.actionButton = actionButton
        // Casting to Function1<Any?, Any?> lets both constructors keep their callback in the same
        // field.
        this.onClick = onClick as Function1<Any?, Any?>
    }

    @Suppress("UNCHECKED_CAST")
    constructor(onClick: Function1<*, *>, actionButton: ObdaLia.ActionButton, variant: Int) {
        this.variant = variant
        this.onClick = onClick as Function1<Any?, Any?>
        this.actionButton = actionButton
    }

    override fun invoke() {
        when (this.variant) {
            0 -> {
                val uri = this.actionButton.uri
                // A button with no uri makes the click do nothing.
                if (uri != null) {
                    this.onClick.invoke(uri)
                }
            }
            else -> this.onClick.invoke(this.actionButton)
        }
    }
}
