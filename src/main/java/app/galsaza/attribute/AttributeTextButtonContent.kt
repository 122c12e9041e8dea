/*
 * Button content slot that draws the attribute's text through TextHelpers.text. It never reads the
 * button scope, and it skips drawing when the flags show no change and the composer is skipping.
 */
package app.galsaza.attribute

import android.support.v4.media.session.TextHelpers
import app.ui.compose6.ButtonScope
import app.ui.compose6.Composer
import com.branerix.mobile.model.api.response.ObdaLia
import lambdas.ContentSlot

class AttributeTextButtonContent(
    private val attribute: ObdaLia.Attribute
) : ContentSlot<ButtonScope, Composer, Int, Unit> {
    override fun invoke(
        buttonScope: ButtonScope,
        composer: Composer,
        i: Int
    ) {
        // Under mask 81 only the value 16 with a skipping composer skips. Any other value, such as
        // 0, draws the text.
        if ((i and 81) != 16 || !composer.skipping) {
            TextHelpers.text(
                attribute.text, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 2, false, 0, 1,
                null, null, composer, 0, 24624, 112638
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
