/*
 * A zero-argument supplier. Kind 0 returns a new NavigationStack over an empty LinkedHashMap, so
 * each call gives a separate stack. Other kinds return null.
 */
package app.functional2

import java.util.LinkedHashMap

class NewMapSupplier(val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                return NavigationStack(LinkedHashMap())
            }
            else -> {
                return null
            }
        }
    }

    companion object {
        val createStack: NewMapSupplier = NewMapSupplier(0)
        val nullSupplier: NewMapSupplier = NewMapSupplier(1)
    }
}
