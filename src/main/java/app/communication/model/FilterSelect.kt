/*
 * Carries a selected CatalogState filter as a CatalogExperiment.
 */
package app.communication.model

import com.branerix.mobile.model.domain.CatalogState

data class FilterSelect(val filter: CatalogState) : CatalogExperiment
