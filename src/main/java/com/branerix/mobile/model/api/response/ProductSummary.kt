package com.branerix.mobile.model.api.response

import com.branerix.mobile.model.api.shared.SearchParameters

/**
 * All six members are non-null, so every implementer must supply each value.
 */
interface ProductSummary {
    val availability: SearchParameters
    val price: Double
    val reference: String
    val brand: String
    val condition: String
    val name: String
}
