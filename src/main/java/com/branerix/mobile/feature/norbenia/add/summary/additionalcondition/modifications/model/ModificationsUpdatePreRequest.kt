/*
 * Holds an optional modification state and a set of modification part strings; a new instance
 * starts with null and an empty set.
 */
package com.branerix.mobile.feature.norbenia.add.summary.additionalcondition.modifications.model

import com.branerix.mobile.model.api.norbenia.NorbeNiaModificationStateDto
import unnamed.DataModel

@DataModel
data class ModificationsUpdatePreRequest(
    val modificationState: NorbeNiaModificationStateDto? = null,
    val modificationParts: Set<String> = emptySet(),
)
