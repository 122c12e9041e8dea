/*
 * Serializable navigation key that bundles an existing item's id, ownership and wear flags, image
 * ids, image data and optional watch details for an edit destination.
 */
package com.branerix.mobile.nav.graph

import androidx.navigation3.runtime.NavKey
import com.branerix.mobile.model.api.response.NormeVioEditItemDataResponse.ImageDto as NormeVioImageDto
import kotlinx.serialization.Serializable

/**
 * The six watch detail fields default to null, so callers may omit any of them when building the
 * key.
 */
@Serializable
data class NormeVioEditItemBaseData(
    val imageIds: List<String>,
    val owned: Boolean,
    val unworn: Boolean,
    val normeVioItemId: Long,
    val imageData: List<NormeVioImageDto>,
    val watchManufacturer: String? = null,
    val watchName: String? = null,
    val refId: String? = null,
    val caseDiameter: String? = null,
    val caseMaterial: String? = null,
    val dialColor: String? = null,
) : NavKey
