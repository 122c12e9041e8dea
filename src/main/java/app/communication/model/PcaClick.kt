package app.communication.model

import com.branerix.mobile.model.api.shared.JalnoRa

/**
 * Carries the JalnoRa that was clicked, as a CatalogExperiment.
 */
data class PcaClick(val pca: JalnoRa) : CatalogExperiment
