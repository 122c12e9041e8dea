package com.branerix.mobile.nav.graph

import com.branerix.mobile.feature.norbenia.add.calvonor.CalvoNorOrigin
import kotlinx.serialization.Serializable
import navigation.Destination

/**
 * Both fields are serialized with the destination, so CalvoNorOrigin must be serializable too.
 */
@Serializable
data class EditDeficienciesConditionSelection(val listingId: Long, val calvoNorOrigin: CalvoNorOrigin) : Destination
