package com.branerix.mobile.model.api.shared.norbenia

import com.branerix.mobile.model.util.RuntimeTypeAnnotation
import kotlinx.serialization.Serializable

/**
 * yearType must be present; year may be absent and stays null.
 */
@RuntimeTypeAnnotation
@Serializable
data class YearOfManufactureDto(
    // The year's type of manufacture.
    val yearType: YearType,
    
    // The year's value.
    val year: Int? = null
)
