/*
 * Models a named quick filter whose search parameters are read through a JSON map serializer, with
 * optional tracking and type.
 */
package com.branerix.mobile.model.api.response

import com.branerix.mobile.model.api.shared.SearchParameters
import com.branerix.mobile.model.serializer.JsonMapSerializer
import kotlinx.serialization.Serializable
import app.model.shared.Tracking
import model.defaultSearchParameters

@Serializable
data class QuickFilter(
    val localizedName: String,
    @Serializable(with = JsonMapSerializer::class)
    val searchParameters: SearchParameters,
    val tracking: Tracking? = null,
    val type: QuickFilterType? = null
) {
    /**
     * Builds a filter from a name and tracking alone, using the shared defaultSearchParameters and
     * leaving type null.
     */
    constructor(localizedName: String, tracking: Tracking?) : this(
        localizedName,
        defaultSearchParameters,
        tracking,
        null
    )
}
