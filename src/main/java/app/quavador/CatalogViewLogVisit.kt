package app.quavador

import app.di.CatalogViewLogRepository
import com.branerix.mobile.model.domain.CatalogViewId

/** Records a visit of the view [id], about [objectId] where there is one. */
fun CatalogViewLogRepository.logVisit(id: CatalogViewId, objectId: Long? = null) = recordLogVisit(id, objectId)
