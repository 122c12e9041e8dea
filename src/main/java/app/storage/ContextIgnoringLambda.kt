/*
 * Supplies a fixed (Context) -> Brush function that returns Brush.EMPTY whatever context it
 * receives.
 */
package app.storage

import android.content.Context
import app.ui.base.Brush

object ContextIgnoringLambda : (Context) -> Brush {
    override fun invoke(context: Context): Brush = Brush.EMPTY
}
