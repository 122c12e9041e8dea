package com.branerix.mobile.model.util

import app.model.shared.CollectionKind
import com.branerix.mobile.model.domain.TrackingContext

/**
 * Exhaustive over CollectionKind, so adding a kind fails to compile until it is mapped here.
 */
fun CollectionKind.toDisplayType(): TrackingContext = when (this) {
    CollectionKind.NormeVio -> TrackingContext.normeVio
    CollectionKind.DetailPage -> TrackingContext.detailPage
    CollectionKind.LorsaNex -> TrackingContext.lorsaNex
    CollectionKind.NormeVioEmptyState -> TrackingContext.normeVioEmptyState
}
