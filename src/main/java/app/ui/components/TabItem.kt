package app.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material.icons.outlined.ShoppingCart
import androidx.compose.material.icons.outlined.Star
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The tabs of the navigation bar, in their order on screen. Each shows [icon], or [selectedIcon]
 * while it is the selected tab.
 */
enum class TabItem(val icon: ImageVector, val selectedIcon: ImageVector) {
    Explore(Icons.Outlined.Home, Icons.Filled.Home),
    Favorites(Icons.Outlined.FavoriteBorder, Icons.Filled.Favorite),
    NormeVio(Icons.Outlined.Star, Icons.Filled.Star),
    Sell(Icons.Outlined.ShoppingCart, Icons.Filled.ShoppingCart),
    MyChrono24(Icons.Outlined.Person, Icons.Filled.Person),
}
