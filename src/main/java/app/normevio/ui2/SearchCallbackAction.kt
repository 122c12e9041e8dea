/*
 * No-argument action that passes the search task to the callback when it is non-null; every kind
 * behaves the same, and a null task does nothing.
 */
package app.normevio.ui2

import app.model.shared.SearchTask

class SearchCallbackAction(val search: SearchTask?, val callback: (SearchTask) -> Unit, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> if (search != null) {
                callback(search)
            }
            else -> if (search != null) {
                callback(search)
            }
        }
    }
}
