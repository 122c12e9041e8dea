/*
 * Holds four small functions in one class, chosen by kind. Kind 0 is the save half of the matrix
 * Saver and returns the Matrix's float values. Kinds 1, 2 and any other value are composable
 * bodies. When not skipped, kind 1 calls a_2.q with the string "888" and 4.dp horizontal padding,
 * kind 2 draws an image from a painter resource sized 84 by 21, and the rest draw a vertical
 * divider line. Callers use the shared companion instances rather than new objects.
 */
package app.chart

import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.unit.dp
import app.theme2.C24Themes
import app.ui.common.Translations2
import app.ui.common.VerticalDividerLine
import app.ui.compose6.ComposeComponentsKt

@OptIn(InternalComposeApi::class)
internal class PriceChartPreviews(
    private val kind: Int
) : (Any?, Any?) -> Any? {

    /**
     * The meaning of p1 and p2 depends on kind. For kind 0, p1 is the saver scope and p2 the
     * Matrix. For the other kinds, p1 is the Composer and p2 the changed flags.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> return (p2 as Matrix).values
            1 -> {
                val composer = p1 as Composer
                // The body is skipped only when the changed bits masked with 0xb equal 2 and the
                // composer allows skipping. Otherwise it is emitted again.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    android.support.v4.media.session.a_2.q(
                        "888",
                        Modifier.padding(horizontal = 4.dp),
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        54,
                        0,
                        131068
                    )
                }
                // Composable kinds return Unit so that each branch fits the Any? return type.
                return Unit
            }
            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ComposeComponentsKt.image(
                        Translations2.painter(2131231329, composer),
                        null,
                        d_2.height(d_2.width(Modifier, 84f), 21f),
                        null,
                        null,
                        0.2f,
                        null,
                        composer,
                        197048,
                        88
                    )
                }
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // fill is the modifier given to the divider, and its color is read from the
                    // current theme scheme's defaultColor.
                    val fill = d_2.b
                    VerticalDividerLine.draw(
                        2,
                        54,
                        0,
                        composer.consume(C24Themes.getSchemeLocal()).defaultColor,
                        fill,
                        composer
                    )
                }
                return Unit
            }
        }
    }

    /**
     * These fixed instances give callers the same function object every time. SAVER is the one
     * PriceChart passes as the save half for its matrix.
     */
    companion object {
        val ICON = PriceChartPreviews(2)
        val FILL = PriceChartPreviews(3)
        val PREVIEW = PriceChartPreviews(1)
        val SAVER = PriceChartPreviews(0)
    }
}
