/*
 * A two-argument function whose kind selects its behaviour. Kind 0 builds a saved-state map from a
 * NavigationStack. Any other kind casts the scope to StateHolder and returns the value unchanged.
 */
package app.functional2

class MergeFunction(val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, value: Any?): Any? {
        when (this.kind) {
            0 -> {
                val holder: StateHolder = scope as StateHolder
                val stack: NavigationStack = value as NavigationStack
                // Starts from the stack's existing states, so entries for holders skipped or not
                // listed here are kept.
                val saved: MutableMap<Any?, Any?> = stack.states.toMutableMap()
                for (child in stack.holders.values) {
                    if (!child.shouldSave) {
                        continue
                    }
                    val registry = child.registry
                    val savedValues: Map<Any?, Any?> = registry.save()
                    val isEmpty: Boolean = savedValues.isEmpty()
                    val item = child.key
                    // An empty save removes the key's old entry instead of storing an empty map. A
                    // child whose registry now saves nothing therefore loses its earlier state.
                    if (isEmpty) {
                        saved.remove(item)
                    } else {
                        saved.put(item, savedValues)
                    }
                }
                // Returns null rather than an empty map, for example when every child saved
                // nothing and no states existed before.
                if (saved.isEmpty()) {
                    return null
                }
                return saved
            }
            else -> {
                val holder: StateHolder = scope as StateHolder
                return value
            }
        }
    }

    companion object {
        val saveStates: MergeFunction = MergeFunction(0)
        val passThrough: MergeFunction = MergeFunction(1)
    }
}
