package unnamed

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

/**
 * Start key of the wishlist filters on a Nav3 back stack.
 */
@Serializable
class WishlistFilterOverviewKey : NavKey
