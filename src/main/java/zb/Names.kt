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
    fun <T> j(elements: Array<out T>): List<T> = listOf(*elements)
}
