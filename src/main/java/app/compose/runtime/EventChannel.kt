package app.compose.runtime

import androidx.compose.runtime.Composer
import app.compose.ComposeOutlines

/**
 * The node steps of the compiled layouts (see [ComposeOutlines]) under the names that other
 * compiled calls read them by.
 */
object EventChannel {
    /** Remembers the key hash and applies block to the node with it. */
    @JvmStatic
    fun <V> updateCompositeKeyHash(remembered: Any?, composer: Composer, value: V, block: Function2<*, *, *>) =
        ComposeOutlines.updateCompositeKeyHash(remembered, composer, value, block)

    /** Runs the modifier content on the updater, then starts the group of the node's children. */
    @JvmStatic
    fun materializeAndStartGroup(changed: Int, content: Function3<*, *, *, *>, updater: Any?, composer: Composer, key: Int) =
        ComposeOutlines.materialize(changed, content, updater, composer, key)
}
