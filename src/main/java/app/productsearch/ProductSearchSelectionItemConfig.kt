package app.productsearch

import K0.b_2

/**
 * Data class, so equality also compares the onClick lambda by reference.
 */
data class ProductSearchSelectionItemConfig(
    val image: b_2,
    val title: String,
    val text: String,
    val onClick: () -> Unit,
)
