package app.ui.base

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

// Fallback for an element lookup past the end of a collection; reports the captured index
internal class MissingElementThrower(val index: Int) : Lambda<Any>(1), Function1<Int, Any> {
    /**
     * The requested argument is ignored; the message always reports the captured index.
     */
    override fun invoke(requested: Int): Any {
        return throw IndexOutOfBoundsException("Collection doesn't contain element at index ${index}.")
    }
}
