package app.prefs

/**
 * The migrations of stored values, by preference key. A property looks its key up once, on first
 * access; a key without an entry has nothing to migrate.
 */
object RemoteStateRegistry {
    private val entries = HashMap<String, MessagingHolder>()

    operator fun get(key: String): MessagingHolder? = synchronized(entries) { entries[key] }

    operator fun set(key: String, holder: MessagingHolder) {
        synchronized(entries) { entries[key] = holder }
    }
}
