package com.branerix.mobile.model.api.response

import com.branerix.mobile.model.api.shared.SearchParameters

/**
 * Reference, brand and condition may be null; the other three members are always given.
 */
interface ProductSummary {
    val availability: SearchParameters
    val price: Double
    val reference: String?
    val brand: String?
    val condition: String?
    val name: String
}
