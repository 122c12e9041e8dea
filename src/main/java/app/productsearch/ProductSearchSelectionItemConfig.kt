/*
 * Image, title, text and click action of one product search selection item.
 */
package app.productsearch

import androidx.compose.ui.graphics.painter.Painter

data class ProductSearchSelectionItemConfig(
    val image: Painter,
    val title: String,
    val text: String,
    val onClick: () -> Unit,
)
