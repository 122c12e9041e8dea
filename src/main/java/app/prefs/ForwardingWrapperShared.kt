package app.prefs

/**
 * A one-time migration of a stored value: [lookup] reads the value in its old form, [transform]
 * turns it into the new one, and [delegate] is the stored flag that records that it ran.
 */
abstract class ForwardingWrapper {

    var delegate: PersistentStateFlow<*, Boolean>

    constructor(conditionProperty: PersistentStateFlow<*, Boolean>) : super() {
        delegate = conditionProperty
    }

    abstract fun transform(value: Any?): Any?

    abstract fun lookup(store: SharedPreferencesStore): Any?
}
