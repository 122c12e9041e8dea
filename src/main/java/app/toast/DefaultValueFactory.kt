package app.toast

/**
 * The default of a composition local that the screens must provide before reading it: reading it
 * unprovided is an error. [kind] tells the locals apart in the message.
 */
class DefaultValueFactory(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = throw IllegalStateException("Composition local $kind is not provided")
}
