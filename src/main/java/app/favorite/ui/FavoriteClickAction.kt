/*
 * Click handler that always calls onFavoriteClick. Only when isFavorite is true does it first pass
 * scope and a ContentState, built from the animation spec and the scale and rotation states, to
 * D_2.q.
 */
package app.favorite.ui

import androidx.compose.animation.core.AnimationSpec
import kotlinx.coroutines.CoroutineScope
import ac.D_2
import androidx.compose.runtime.MutableFloatState

class FavoriteClickAction(
    val isFavorite: Boolean,
    val scope: CoroutineScope,
    val onFavoriteClick: () -> Unit,
    val animationSpec: AnimationSpec<Float>,
    val scaleFactor: MutableFloatState,
    val rotationFactor: MutableFloatState,
) : () -> Unit {
    override fun invoke() {
        if (isFavorite) {
            D_2.q(scope, null, null, ContentState(animationSpec, scaleFactor, rotationFactor, null), 3)
        }
        onFavoriteClick()
    }
}
