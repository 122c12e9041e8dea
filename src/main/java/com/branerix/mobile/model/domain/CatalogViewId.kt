package com.branerix.mobile.model.domain

/**
 * The name under which a visit of a view is logged.
 */
@JvmInline
value class CatalogViewId(val value: String) {
    companion object {
        val EXPLORE = CatalogViewId("explore")
        val NOTEPAD = CatalogViewId("notepad")
        val imageSmallView = CatalogViewId("imageSmallView")
        val imageDetailView = CatalogViewId("imageDetailView")
        val checkoutRatingsOfDealer = CatalogViewId("checkoutRatingsOfDealer")
    }
}
