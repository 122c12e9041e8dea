/*
 * A ForwardingWrapper whose get returns null for every key; instance is one shared object built
 * with 8.
 */
package app.extras

import app.prefs.ForwardingWrapper

class EmptyExtras(i: Int) : ForwardingWrapper(i) {

    override fun <T : Any> get(key: Key<T>): T? {
        return null
    }

    companion object {
        @JvmField
        val instance: EmptyExtras = EmptyExtras(8)
    }
}
