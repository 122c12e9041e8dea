package catalog

import app.di.CatalogViewLogRepository
import com.branerix.mobile.model.domain.CatalogViewId

/**
 * Logs a visit of a catalog view that shows no single object.
 */
fun CatalogViewLogRepository.logView(id: CatalogViewId) {
    recordLogVisit(id, null)
}
