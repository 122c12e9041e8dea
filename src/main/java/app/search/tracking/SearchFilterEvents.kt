package app.search.tracking

import app.di.NavigationEvent
import app.model.shared.ProductFilterItemDto
import com.branerix.mobile.model.domain.TrackingContext
import com.branerix.mobile.model.domain.TrackingType

/** A case diameter filter value chosen or cleared: the diameter fills the context's placeholder. */
fun NavigationEvent.DiameterFilterEvent(item: ProductFilterItemDto.CaseDiameter, isSelected: Boolean) {
    tracking = TrackingContext.caseDiameter.fillPlaceholder(item.value.toString())
    action = if (isSelected) TrackingType.select else TrackingType.deselect
}

/** A case material filter value chosen or cleared. */
fun NavigationEvent.MaterialFilterEvent(item: ProductFilterItemDto.CaseMaterial, isSelected: Boolean) {
    tracking = TrackingContext.caseMaterials.fillPlaceholder(item.value)
    action = if (isSelected) TrackingType.select else TrackingType.deselect
}

/** A dial colour filter value chosen or cleared. */
fun NavigationEvent.DialColorFilterEvent(item: ProductFilterItemDto.DialColor, isSelected: Boolean) {
    tracking = TrackingContext.dialColor.fillPlaceholder(item.value)
    action = if (isSelected) TrackingType.select else TrackingType.deselect
}
