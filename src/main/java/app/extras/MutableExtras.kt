/*
 * Copies another wrapper's delegate entries on creation; get casts safely, giving null on a type
 * mismatch, and set writes straight through.
 */
package app.extras

import app.prefs.ForwardingWrapper

class MutableExtras(initialExtras: ForwardingWrapper) : ForwardingWrapper(8) {

    constructor(i: Int) : this(EmptyExtras.instance)

    init {
        delegate.putAll(initialExtras.delegate)
    }

    override fun <T : Any> get(key: Key<T>): T? {
        return delegate[key] as? T
    }

    fun <T : Any> set(key: Key<T>, value: T?) {
        delegate[key] = value
    }
}
