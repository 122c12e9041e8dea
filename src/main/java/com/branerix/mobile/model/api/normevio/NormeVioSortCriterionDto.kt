/*
 * Sort criteria serialized as their SerialName strings; each string matches its constant, so
 * renaming a constant keeps the wire value unchanged.
 */
package com.branerix.mobile.model.api.normevio

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class NormeVioSortCriterionDto {
    @SerialName("CreationDateDesc")
    CreationDateDesc,
    @SerialName("PurchaseDateDesc")
    PurchaseDateDesc,
    @SerialName("ValueDeltaDesc")
    ValueDeltaDesc,
    @SerialName("ValueDesc")
    ValueDesc,
    @SerialName("AlphaNumericAsc")
    AlphaNumericAsc
}
