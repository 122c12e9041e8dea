/*
 * Content slot that shows a collection add card, passing the modifier, enabled flag and timestamp
 * through and wrapping onClick in a remembered action.
 */
package app.lifecycle

import actions.CallbackLambda
import collectionui.CollectionItems
import lambdas.ContentSlot
import runtime.Composer
import runtime.ComposerImpl
import ui.Modifier
import p0.end

class ItemClickLambda(
    val content: Modifier?,
    val enabled: Boolean,
    val onClick: Function1<*, *>?,
    val timestamp: Long,
) : ContentSlot {
    override fun invoke(a: Any?, b: Any?, c: Any?): Any {
        val composer = b as ComposerImpl
        val changed = (c as Number).toInt()
        // nothing changed since the last composition
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(-309057972)
            val onClick = this.onClick
            val invalid = composer.changed(onClick)
            var action = composer.rememberedValue()
            // A new CallbackLambda of variant 5 is made only when onClick changed or nothing is
            // stored yet, so otherwise the card keeps the same action instance.
            if (invalid || action === Composer.EMPTY) {
                action = CallbackLambda(onClick, 5)
                composer.updateRememberedValue(action)
            }
            val onAdd = action as Function0<*>
            composer.end(false)
            CollectionItems.addCard(content, enabled, onAdd, timestamp, composer, 0, 0)
        }
        return Unit
    }
}
