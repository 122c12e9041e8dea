package zb

/** The one-element list factory. */
object w_2 {
    @JvmStatic
    fun <T> c(element: T): List<T> = listOf(element)
}

/** The list factory over several elements. */
object x_2 {
    @JvmStatic
    fun <T> j(vararg elements: T): List<T> = listOf(*elements)

    /** The list over the elements of an array that the caller already holds. */
    @JvmStatic
    @JvmName("ofArray")
    fun <T> ofArray(elements: Array<out T>): List<T> = listOf(*elements)
}

/** Collection helpers under the names that the compiled calls read them by. */
object y_2 {
    /** The size of [iterable] when it is a collection, else [default] (a capacity hint). */
    @JvmStatic
    fun q(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}
