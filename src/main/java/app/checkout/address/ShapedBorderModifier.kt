package app.checkout.address

import app.ui.components3.borderWithColor

public class ShapedBorderModifier(
    public val borderColor: Long,
    public val shape: j0.e_2,
    public val backgroundColor: Long,
) : Function1<B0.l, B0.l> {

    override operator fun invoke(p1: B0.l): B0.l {
        // The border, of width 1, goes on first and the background second. Both use the same
        // shape.
        val bordered = p1.borderWithColor(1, borderColor, shape)
        return androidx.compose.foundation.a_2.b(bordered, backgroundColor, shape)
    }
}
