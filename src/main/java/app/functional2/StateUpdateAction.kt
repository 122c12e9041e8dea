/*
 * Copies new settings onto a StateHolder when invoked. The key is compared by identity and the
 * name by equality, and either difference marks the holder as changed. newKey, value and values
 * are always overwritten. A changed holder that has a registry entry is unregistered, cleared and
 * registered again.
 */
package app.functional2

class StateUpdateAction(
    val target: StateHolder,
    val newKey: BorderStroke,
    val key: ModifierCompanion,
    val name: String,
    val value: Any?,
    val values: Array<Any?>,
) : () -> Unit {
    override fun invoke() {
        val holder: StateHolder = target
        var changed: Boolean = holder.key !== key
        if (changed) {
            holder.key = key
        }
        if (holder.name != name) {
            changed = true
            holder.name = name
        }
        holder.newKey = newKey
        holder.value = value
        holder.values = values
        val entry: RegistryEntry? = holder.entry
        // Re-register only when the key or the name actually changed
        if (entry != null && changed) {
            entry.unregister()
            holder.entry = null
            holder.register()
        }
    }
}
