package app.prefs

/**
 * The migrations of stored values, by preference key. A property looks its key up once, on first
 * access; a key without an entry has nothing to migrate.
 */
object RemoteStateRegistry {
    private val entries = HashMap<String, Lazy<MessagingHolder>>()

    operator fun get(key: String): MessagingHolder? = synchronized(entries) { entries[key] }?.value

    operator fun set(key: String, holder: MessagingHolder) {
        synchronized(entries) { entries[key] = lazyOf(holder) }
    }

    /**
     * Registers the migration of key, built on the first lookup: the store that declares it may
     * still be initialising its other properties when it registers.
     */
    fun register(key: String, holder: () -> MessagingHolder) {
        synchronized(entries) { entries[key] = lazy(holder) }
    }
}
