/*
 * A one-argument function. Kind 0 casts the value to a Map and wraps it in a NavigationStack,
 * throwing if the value is not a map. Other kinds return the value unchanged.
 */
package app.functional2

class WrapMapFunction(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (this.kind) {
            0 -> {
                val map = value as Map<*, *>
                return NavigationStack(map)
            }
            else -> {
                return value
            }
        }
    }

    companion object {
        val wrapMap: WrapMapFunction
        val passThrough: WrapMapFunction = WrapMapFunction(1)

        init {
            wrapMap = WrapMapFunction(0)
        }
    }
}
