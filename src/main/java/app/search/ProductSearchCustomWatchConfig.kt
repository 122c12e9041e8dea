/*
 * Bundles headlines for the with-results and without-results cases, a title, a description and a
 * click action.
 */
package app.search

data class ProductSearchCustomWatchConfig(
    val headlineWithResults: String,
    val headlineWithoutResults: String,
    val title: String,
    val description: String,
    val onClick: () -> Unit
)
