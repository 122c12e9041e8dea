/*
 * Draws a filter button's content inside a caller-supplied RowScope: an icon, then a row holding a
 * translated label clipped to a fixed width and the count in parentheses. It is a three-argument
 * function value, so the caller provides the scope, composer and change flags. width, onClick and
 * count are captured at construction.
 */
package app.favorite.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import app.callbacks.LambdaDispatcher
import app.ui.jalnora.StringResolver
import app.ui.common.WindowSizePresets
import app.ui.components.Icon
import app.ui.icons.FilterButtonIcon

class FilterHeaderButton(private val width: Dp, private val onClick: (Any?) -> Unit, private val count: Int) :
    Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(button: RowScope, content: Composer, changed: Int) {
        // Density is read before the Row so it can key the remembered layout callback below.
        val density = LocalDensity.current
        Icon(imageVector = FilterButtonIcon.constant.value as ImageVector, contentDescription = "")
        Row(
            horizontalArrangement = Arrangement.a,
            verticalAlignment = Alignment.n0,
        ) {
            val widthModifier = Modifier.width(width)
            val headerDepartmentFilterButtonText = StringResolver.translate(WindowSizePresets.localTranslations.current, "<this>", "header.filterButton")
            // Keyed on onClick and density, so the dispatcher is rebuilt only when one of them
            // changes. Otherwise the same instance is kept, and it is what the label's
            // onTextLayout invokes.
            val textLayoutCallback = remember(onClick, density) {
                LambdaDispatcher(12, onClick, density, false)
            }

            // With one line, ellipsis and a fixed width, a long translation is cut off and never
            // grows past width.
            Text(
                text = headerDepartmentFilterButtonText,
                modifier = widthModifier,
                overflow = TextOverflow.Ellipsis,
                minLines = 1,
                maxLines = 1,
                onTextLayout = textLayoutCallback,
            )

            // With count 3 this shows "(3)". It is not width-limited and follows the fixed-width
            // label.
            Text(
                text = "($count)",
            )
        }
    }
}
