/*
 * Wraps a favorite callback as a no-argument action that always requests the opposite of the
 * captured state.
 */
package app.favorites.item

import com.branerix.mobile.model.api.shared.Watch

class FavoriteClickAction(
    private val item: Watch,
    private val favorite: Boolean,
    private val onFavoriteClick: (Watch, Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        onFavoriteClick(item, !favorite)
    }

}
