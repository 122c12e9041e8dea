/*
 * Carries an ErrorData as a CatalogExperiment, so a failure can be held wherever other
 * CatalogExperiment values are.
 */
package app.compose.style

import com.branerix.mobile.model.domain.ErrorData

data class Error(
    val errorData: ErrorData,
) : CatalogExperiment
