package app.favorite.ui

import X.F_2
import ac.B_2
import ac.D_2
import p0.U_2

class FavoriteClickAction(
    val isFavorite: Boolean,
    val scope: B_2,
    val onFavoriteClick: () -> Unit,
    val animationSpec: F_2,
    val scaleFactor: U_2,
    val rotationFactor: U_2,
) : () -> Unit {
    override fun invoke() {
        // D_2.q runs only when isFavorite is true; onFavoriteClick always runs after it.
        if (isFavorite) {
            D_2.q(scope, null, null, ContentState(animationSpec, scaleFactor, rotationFactor, null), 3)
        }
        onFavoriteClick()
    }
}
