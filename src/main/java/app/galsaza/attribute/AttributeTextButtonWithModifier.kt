/*
 * Button content slot like AttributeTextButtonContent, except that it passes a captured modifier
 * to TextHelpers.text. It leaves the remaining arguments to the defaults picked by the 131068
 * mask.
 */
package app.galsaza.attribute

import android.support.v4.media.session.TextHelpers
import app.ui.base.Modifier2
import app.ui.compose6.ButtonScope
import app.ui.compose6.Composer
import com.branerix.mobile.model.api.response.ObdaLia
import lambdas.ContentSlot

class AttributeTextButtonWithModifier(
    private val attribute: ObdaLia.Attribute,
    private val modifier: Modifier2
) : ContentSlot<ButtonScope, Composer, Int, Unit> {
    override fun invoke(
        buttonScope: ButtonScope,
        composer: Composer,
        i: Int
    ) {
        // Under mask 81 only the value 16 with a skipping composer skips, so a caller passing 0
        // always draws.
        if ((i and 81) != 16 || !composer.skipping) {
            TextHelpers.text(
                attribute.text, this.modifier, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                null, null, composer, 0, 0, 131068
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
