package app.preview

import app.contact.ContactBuyerId

/**
 * Callback action: kind 0 invokes the callback with the stored value wrapped in a
 * [ContactBuyerId], any other kind invokes it with the value itself.
 */
class CallbackAction(
    @JvmField val callback: (Any?) -> Unit,
    @JvmField val value: Int,
    @JvmField val kind: Int,
) : () -> Unit {

    override operator fun invoke() {
        when (kind) {
            // Kind 0 wraps the int, so the callback receives a ContactBuyerId rather than a bare
            // Int.
            0 -> callback(ContactBuyerId(value.toLong()))
            else -> callback(value)
        }
    }
}
