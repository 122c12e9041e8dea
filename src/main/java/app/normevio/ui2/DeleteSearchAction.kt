/*
 * No-argument action that hands a non-null search task to the callback, passing true when kind is
 * 0 and false otherwise; a null task does nothing.
 */
package app.normevio.ui2

import app.model.shared.SearchTask

class DeleteSearchAction(val search: SearchTask?, val callback: (SearchTask, Boolean) -> Unit, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> if (search != null) {
                callback(search, true)
            }
            else -> if (search != null) {
                callback(search, false)
            }
        }
    }
}
