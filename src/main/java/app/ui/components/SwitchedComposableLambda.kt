/*
 * Dispatches a three-argument content slot by kind. Kinds 0 and 2 compute dirty flags and can
 * skip, kind 1 forwards directly, and any other kind turns a BigDecimal into a String through
 * content.
 */
package app.ui.components

import java.math.BigDecimal
import layout.BoxScope2
import runtime.Composer
import runtime.ComposerDefaults
import app.bottomsheet.SheetController
import slots.ContentSlot
import transitions.MessageAttachmentsScope

internal class SwitchedComposableLambda(
    private val content: ContentSlot,
    private val kind: Int
) : ContentSlot {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {

        when (kind) {
            0 -> {
                val scope = p1 as BoxScope2
                val composer = p2 as Composer
                var dirty = (p3 as Number).toInt()
                // When bits 0xE are clear, they are filled from composer.changed: 4 if the scope
                // changed, 2 if it did not.
                if ((dirty and 0xE) == 0) {
                    dirty = dirty or if (composer.changed(scope)) 4 else 2
                }
                // Skips only when the masked bits equal 18 and the composer is skipping; for
                // example, p3 = 16 with an unchanged scope gives 16 or 2 = 18.
                if ((dirty and 0x5B) != 18 || !composer.skipping) {
                    composer.startReplaceableGroup(-1240950724)
                    var delegate = composer.rememberedValue()
                    // Remembers a new BoxScopeDelegate on the first run or when the scope changed,
                    // and otherwise reuses the stored one.
                    if ((dirty and 0xE) == 4 || delegate === ComposerDefaults.Empty) {
                        delegate = BoxScopeDelegate(scope)
                        composer.updateRememberedValue(delegate)
                    }
                    val boxScope = delegate as BoxScopeDelegate
                    composer.endReplaceableGroup(false)

                    content.invoke(boxScope, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                // Forwards a fixed flag value of 8 and ignores p3.
                content.invoke(p1 as MessageAttachmentsScope, p2 as Composer, 8)
            }

            2 -> {
                val sheet = p1 as SheetController
                val composer = p2 as Composer
                var dirty = (p3 as Number).toInt()
                if ((dirty and 0xE) == 0) {
                    dirty = dirty or if (composer.changed(sheet)) 4 else 2
                }
                if ((dirty and 0x5B) != 18 || !composer.skipping) {
                    content.invoke(sheet, composer, dirty and 0xE)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                val bigDecimal = p1 as BigDecimal
                val composer = p2 as Composer
                composer.startReplaceableGroup(-1661633339)

                val invoke = content.invoke(bigDecimal.toDouble(), composer, 0) as String
                composer.endReplaceableGroup(false)

                return invoke
            }
        }
        return Unit
    }
}
