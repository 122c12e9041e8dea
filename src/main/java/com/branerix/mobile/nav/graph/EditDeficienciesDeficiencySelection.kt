/*
 * A serializable navigation destination whose arguments are a listing id, a CalvoNorOrigin and a
 * string key; CalvoNorOrigin must be serializable too.
 */
package com.branerix.mobile.nav.graph

import com.branerix.mobile.feature.norbenia.add.calvonor.CalvoNorOrigin
import kotlinx.serialization.Serializable
import navigation.Destination

@Serializable
data class EditDeficienciesDeficiencySelection(
    val listingId: Long,
    val calvoNorOrigin: CalvoNorOrigin,
    val key: String
) : Destination
