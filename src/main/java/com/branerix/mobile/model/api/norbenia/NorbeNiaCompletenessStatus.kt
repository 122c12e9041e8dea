/*
 * Serializable completeness status, either missing or completed, encoded by constant name.
 */
package com.branerix.mobile.model.api.norbenia

import com.branerix.mobile.model.util.ApiModelMarker

import kotlinx.serialization.Serializable

@Serializable
@ApiModelMarker
enum class NorbeNiaCompletenessStatus {
    Missing,
    Completed,
    ;
}
