/*
 * Carries one search string as a CatalogExperiment.
 */
package app.communication.model

data class SearchInput(val search: String) : CatalogExperiment
