package app.ui.base

/** Holds the shared empty list. */
object J_2 {
    @JvmField
    val c: List<Nothing> = emptyList()
}

/** Functions on lists, under the names that the compiled calls read them by. */
object H_2 {
    /** The first value, or null for an empty list: a definition's single parameter. */
    @JvmStatic
    fun <T> J(list: List<T>): T? = list.firstOrNull()

    /** Drops the first elements of [list] until at most [count] are left. */
    @JvmStatic
    fun <T> i0(list: MutableList<T>, count: Int) {
        while (list.size > count) list.removeAt(0)
    }

    /**
     * Joins [list] with [separator] (joinToString); a null prefix or postfix is empty, and a null
     * [transform] writes each element as it is. [defaults] is the compiled default-argument mask.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Q(
        list: Iterable<*>,
        separator: CharSequence,
        prefix: CharSequence?,
        postfix: CharSequence?,
        transform: Function1<*, *>?,
        defaults: Int,
    ): String = list.joinToString(separator, prefix ?: "", postfix ?: "") { element ->
        if (transform == null) element.toString() else (transform as (Any?) -> Any?)(element).toString()
    }

    /** The elements of [iterable] as a list, in its iteration order. */
    @JvmStatic
    fun <T> n0(iterable: Iterable<T>): List<T> = iterable.toList()

    /** [list] without its first occurrence of [element] (Kotlin's `list - element`). */
    @JvmStatic
    fun <T> U(list: Iterable<T>, element: T): List<T> = list - element

    /** [list] with [element] appended (Kotlin's `list + element`). */
    @JvmStatic
    fun <T> Y(list: Collection<T>, element: T): List<T> = list + element

    /** The first element of [list], or null for an empty list. */
    @JvmStatic
    fun <T> L(list: List<T>): T? = list.firstOrNull()

    /** The elements of [list] followed by those of [elements] (Kotlin's `list + elements`). */
    @JvmStatic
    fun <T> X(list: Collection<T>, elements: Iterable<T>): ArrayList<T> = ArrayList(list + elements)
}
