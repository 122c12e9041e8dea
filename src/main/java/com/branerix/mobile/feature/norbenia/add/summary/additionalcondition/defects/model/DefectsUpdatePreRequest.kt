/*
 * Pairs an optional defects state with a set of defect function strings, defaulting to null and an
 * empty set.
 */
package com.branerix.mobile.feature.norbenia.add.summary.additionalcondition.defects.model

import com.branerix.mobile.model.api.norbenia.NorbeNiaDefectsStateDto

data class DefectsUpdatePreRequest(
    val defectsState: NorbeNiaDefectsStateDto? = null,
    val defectFunctions: Set<String> = emptySet()
)
