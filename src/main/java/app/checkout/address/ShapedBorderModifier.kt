/*
 * Adds to a Modifier a border one unit wide in borderColor, then a backgroundColor fill, with both
 * using the same shape so their outlines match.
 */
package app.checkout.address

import app.ui.components3.borderWithColor
import androidx.compose.ui.Modifier

public class ShapedBorderModifier(
    public val borderColor: Long,
    public val shape: j0.e_2,
    public val backgroundColor: Long,
) : Function1<Modifier, Modifier> {

    override operator fun invoke(p1: Modifier): Modifier {
        val bordered = p1.borderWithColor(1, borderColor, shape)
        return androidx.compose.foundation.a_2.background(bordered, backgroundColor, shape)
    }
}
