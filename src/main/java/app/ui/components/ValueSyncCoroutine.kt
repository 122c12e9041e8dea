/*
 * Forwards owner.value to owner.onValueChange only when it differs from the last value held in a
 * shared Ref, and records the new value first.
 */
package app.ui.components

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class ValueSyncCoroutine : suspend (CoroutineScope) -> Unit {
    private val owner: TextFieldState
    private val lastValueRef: Ref.ObjectRef<Any?>

    constructor(owner: TextFieldState, lastValueRef: Ref.ObjectRef<Any?>) {
        this.owner = owner
        this.lastValueRef = lastValueRef
    }

    override suspend fun invoke(scope: CoroutineScope) {
        // The comparison uses equals, so an equal but distinct object is not forwarded.
        if (this.owner.value != this.lastValueRef.element) {
            // The Ref is updated before the callback runs, so a later run with the same value does
            // nothing.
            this.lastValueRef.element = this.owner.value
            this.owner.onValueChange.invoke(this.lastValueRef.element)
        }
    }
}
