/*
 * Container-scope function that sizes a layout. Mode 0 computes padding by running itself in mode
 * 1 against a fresh PaddingScope, copies the result onto the layout and applies a background. Any
 * other mode writes left and right padding into the given scope, based on screen width and
 * orientation.
 */
package app.normevio.ui

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import app.chrono.ui.applyBackground
import app.view.layout.ContainerScope
import app.view.layout.PaddingScope
import app.view.layout.ViewSizer
import app.lorsanex.AppSetupLambda
import lorsanex.ui.dpToPx

class LayoutSizer(
    private val layout: ViewSizer,
    private val context: Context,
    private val mode: Int,
) : (ContainerScope) -> Unit {
    override fun invoke(scope: ContainerScope) {
        when (mode) {
            0 -> {
                val paddingSizer = LayoutSizer(layout, context, 1)
                val paddingScope = PaddingScope()
                // The nested sizer fills only this scratch scope's values, which then replace the
                // layout's padding.
                paddingSizer.invoke(paddingScope)
                layout.padding = paddingScope.values
                layout.applyBackground(AppSetupLambda(23))
            }
            else -> {
                // Portrait is excluded, so only landscape gets side padding
                val excludedOrientations = listOf(1)
                // This is the screen width in dp: system pixel width divided by the app's density.
                // For example, 1080 px at density 2.625 gives about 411 dp.
                val screenWidthDp = Resources.getSystem().displayMetrics.widthPixels / context.resources.displayMetrics.density

                val horizontalPadding = when (context.resources.configuration.orientation) {
                    Configuration.ORIENTATION_PORTRAIT -> if (excludedOrientations.contains(1)) 0f else
                        when {
                            screenWidthDp > 500f && screenWidthDp < 750f -> dpToPx((screenWidthDp - 500f) / 2f)
                            screenWidthDp > 750f -> dpToPx((screenWidthDp * 0.33f) / 2f)
                            else -> 0f
                        }
                    // Landscape padding is a quarter of the screen width on each side. For
                    // example, 800 dp gives 200 dp, which dpToPx then converts.
                    Configuration.ORIENTATION_LANDSCAPE -> if (excludedOrientations.contains(2)) 0f else dpToPx((screenWidthDp * 0.50f) / 2f)
                    else -> 0f
                }
                // toInt truncates the fraction, and maxOf keeps the padding from going below zero.
                scope.values.left = maxOf(horizontalPadding.toInt(), 0)
                scope.values.right = maxOf(horizontalPadding.toInt(), 0)
            }
        }
    }
}
