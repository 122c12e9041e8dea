/*
 * An offered sale option: its sale type, data and selection flag.
 */
package app.addetail.ui

import app.norbenia.model.NorbeNiaSellDto

data class Available(
    val isSelected: Boolean,
    val type: SaleType,
    val saleOption: NorbeNiaSellDto
) : CatalogExperiment
