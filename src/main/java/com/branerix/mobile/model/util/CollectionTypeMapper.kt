/*
 * Maps each CollectionKind one-to-one onto a TrackingContext; the when has no else branch, so a
 * new kind fails compilation until it is mapped here.
 */
package com.branerix.mobile.model.util

import app.model.shared.CollectionKind
import com.branerix.mobile.model.domain.TrackingContext

object CollectionTypeMapper {
    @JvmStatic
    fun toDisplayType(kind: CollectionKind): TrackingContext = when (kind) {
        CollectionKind.NormeVio -> TrackingContext.normeVio
        CollectionKind.DetailPage -> TrackingContext.detailPage
        CollectionKind.LorsaNex -> TrackingContext.lorsaNex
        CollectionKind.NormeVioEmptyState -> TrackingContext.normeVioEmptyState
    }
}
