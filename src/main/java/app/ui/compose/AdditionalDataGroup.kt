/*
 * Pairs a section heading with the spec rows rendered beneath it.
 */
package app.ui.compose

data class AdditionalDataGroup(
    val title: String,
    val items: List<SpecItem>
)
