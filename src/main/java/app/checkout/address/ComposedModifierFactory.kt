package app.checkout.address

import app.filter.ui.IconTintDrawer
import app.theme2.C24ColorScheme
import app.theme2.Dimens
import app.theme2.LocalC24Colors
import app.theme2.SpacingLocal
import app.ui.components3.borderWithBrush
import app.ui.icons.DecorationIcon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier

/**
 * Builds a modifier during composition. Kind 0 draws a border, and any other kind draws the
 * decoration icon. When disabled, both return Modifier and drop p1.
 */
public class ComposedModifierFactory : Function3<Modifier, Composer, Int, Modifier> {
    public val kind: Int
    public val enabled: Boolean

    constructor(kind: Int, enabled: Boolean) : super() {
        this.kind = kind
        this.enabled = enabled
    }

    public override fun invoke(p1: Modifier, p2: Composer, p3: Int): Modifier {
        when (kind) {
            0 -> {
                // Every path through this branch ends with one p2.endReplaceableGroup(). Keep that pairing when
                // adding paths.
                app.extras.Z(-266493938)
                val result: Modifier
                if (enabled) {
                    val stroke = P.e_2.a(1, (p2.consume(LocalC24Colors) as C24ColorScheme).border)
                    val shape = j0.f_2.a
                    val brush = stroke.b
                    result = p1.borderWithBrush(stroke.a, brush, shape)
                } else {
                    result = Modifier
                }
                p2.endReplaceableGroup()
                return result
            }
            else -> {
                // The disabled path calls p2.endReplaceableGroup() right away. The enabled path calls it after
                // drawing, so each path closes this call once.
                app.extras.Z(-1369573403)
                val result: Modifier
                if (!enabled) {
                    result = Modifier
                    p2.endReplaceableGroup()
                } else {
                    val colorsLocal: ProvidableCompositionLocal<*> = LocalC24Colors
                    val background = (p2.consume(colorsLocal) as C24ColorScheme).background
                    val highlight = (p2.consume(colorsLocal) as C24ColorScheme).highlight
                    // This nested call is closed by its own p2.endReplaceableGroup() before the painter is
                    // read. The last p2.endReplaceableGroup() then closes the outer call.
                    app.extras.Z(1958089279)
                    val borderWidth = (p2.consume(SpacingLocal) as Dimens).borderWidth
                    p2.endReplaceableGroup()
                    val painter = L0.b_2.c(DecorationIcon, p2)
                    // A borderWidth of 4 gives 4 / 2 + 1 = 3 as the second argument.
                    result = androidx.compose.ui.draw.a_2.c(p1, IconTintDrawer(background, borderWidth / 2 + 1, painter, borderWidth, highlight))
                    p2.endReplaceableGroup()
                }
                return result
            }
        }
    }
}
