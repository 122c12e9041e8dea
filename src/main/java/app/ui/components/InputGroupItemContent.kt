/*
 * Renders a calling-code picker item as a composable lambda that receives a scope, a shape, the
 * Composer and change flags. invoke checks whether the shape changed and skips recomposition when
 * it can. Otherwise it builds a "+code" label, adds a leading icon from the region code and hands
 * everything to SocialLoginButton.
 */
package app.ui.components

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.model.shared.CallingCode

class InputGroupItemContent : Function4<Any?, Shape, Composer, Int, Unit> {
    private val item: CallingCode?
    private val onClick: () -> Unit
    private val enabled: Boolean

    constructor(item: CallingCode?, onClick: () -> Unit) {
        this.item = item
        this.onClick = onClick
        // The button is always passed as disabled, whatever the item holds, while onClick is still
        // forwarded.
        this.enabled = false
    }

    override fun invoke(scope: Any?, shape: Shape, composer: Composer, changed: Int) {
        var dirty = changed
        // Compare the shape with the previous composition unless the caller already knows whether it changed.
        if (dirty and 0x70 == 0) {
            dirty = dirty or (if (composer.changed(shape)) 32 else 16)
        }
        // Skipping needs the masked flags to equal exactly 144, which includes the shape bits
        // reading unchanged (16) rather than changed (32), and the composer must also allow
        // skipping.
        if (dirty and 0x2d1 == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            var leadingIcon: ComposableLambda? = null
            val callingCode = item?.callingCode
            // A null item or a null calling code gives an empty label; a code of 44 gives "+44".
            val text = (if (callingCode != null) "+$callingCode" else null) ?: ""
            val modifier = Modifier.width(IntrinsicSize.Min)
            if (item != null) {
                val regionCode = item.regionCode
                if (regionCode != null) {
                    // The icon exists only when both the item and its region code are non-null;
                    // otherwise leadingIcon stays null.
                    leadingIcon = composableLambda(composer, -231945144, true, TextContentLambda(regionCode, 3))
                }
            }
            // Shifting by 9 moves the shape's bits into the 0xe000 slot of the call's flags, so a
            // changed shape (32) becomes 0x4000.
            val flags = dirty shl 9 and 0xe000 or 0x6000c00
            SocialLoginButton(
                text, onClick, enabled, modifier, shape, false, false, null, "-", leadingIcon, null,
                composer, flags, 0, 1248,
            )
        }
    }
}
