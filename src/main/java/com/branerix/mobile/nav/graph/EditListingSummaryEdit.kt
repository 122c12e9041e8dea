package com.branerix.mobile.nav.graph

import com.branerix.mobile.feature.norbenia.add.calvonor.CalvoNorSection
import kotlinx.serialization.Serializable
import unnamed.NavRoute

/**
 * CalvoNorSection needs a kotlinx serializer, or this class fails to compile.
 */
@Serializable
data class EditListingSummaryEdit(
    val listingId: Long,
    val section: CalvoNorSection,
) : NavRoute
