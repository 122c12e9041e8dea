/*
 * Defines the thirteen size, line-height and weight triples of the type scale and turns them into
 * a Typography for the light or dark scheme. create resolves every token with the same flag, so
 * all styles of one Typography share a colour: the brand colour when light and white when dark.
 * The private constructor limits the tokens to the companion's set.
 */
package app.theme2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * One text style of the style guide, without its colour: [resolve] gives it the text colour of the
 * light scheme (true) or of the dark one (false).
 */
class TypographyTokens private constructor(
    private val fontSize: TextUnit,
    private val lineHeight: TextUnit,
    private val fontWeight: FontWeight,
) {
    /**
     * Only the colour depends on light. For example, h1 resolves to 32 sp on a 40 sp line in bold
     * in either scheme.
     */
    fun resolve(light: Boolean): TextStyle = TextStyle(
        color = if (light) Color(ColorPalette.brandColorValue) else Color(ColorPalette.whiteColorValue),
        fontSize = fontSize,
        lineHeight = lineHeight,
        fontWeight = fontWeight,
    )

    companion object {
        // Line height is 8 sp above the font size for h1 to h4 and the lg pair, 6 sp above for h5
        // and the md pair, and 4 sp above for the sm and xs pairs.
        @JvmField val h1 = TypographyTokens(32.sp, 40.sp, FontWeight.Bold)
        @JvmField val h2 = TypographyTokens(28.sp, 36.sp, FontWeight.Bold)
        @JvmField val h3 = TypographyTokens(24.sp, 32.sp, FontWeight.Bold)
        @JvmField val h4 = TypographyTokens(20.sp, 28.sp, FontWeight.Bold)
        @JvmField val h5 = TypographyTokens(18.sp, 24.sp, FontWeight.Bold)
        // Each bold and regular body pair has the same size and line height and differs only in
        // weight.
        @JvmField val lgBold = TypographyTokens(16.sp, 24.sp, FontWeight.Bold)
        @JvmField val lgRegular = TypographyTokens(16.sp, 24.sp, FontWeight.Normal)
        @JvmField val mdBold = TypographyTokens(14.sp, 20.sp, FontWeight.Bold)
        @JvmField val mdRegular = TypographyTokens(14.sp, 20.sp, FontWeight.Normal)
        @JvmField val smBold = TypographyTokens(12.sp, 16.sp, FontWeight.Bold)
        @JvmField val smRegular = TypographyTokens(12.sp, 16.sp, FontWeight.Normal)
        @JvmField val xsBold = TypographyTokens(10.sp, 14.sp, FontWeight.Bold)
        @JvmField val xsRegular = TypographyTokens(10.sp, 14.sp, FontWeight.Normal)

        /** The typography of the light (true) or dark (false) scheme. */
        fun create(light: Boolean): Typography = Typography(
            h1.resolve(light), h2.resolve(light), h3.resolve(light), h4.resolve(light), h5.resolve(light),
            lgBold.resolve(light), lgRegular.resolve(light), mdBold.resolve(light), mdRegular.resolve(light),
            smBold.resolve(light), smRegular.resolve(light), xsBold.resolve(light), xsRegular.resolve(light),
        )
    }
}
