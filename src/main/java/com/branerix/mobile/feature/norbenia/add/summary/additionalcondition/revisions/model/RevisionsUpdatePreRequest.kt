/*
 * Holds a revision flag with an optional type and date; nothing here requires type or date to be
 * set only when the flag is true.
 */
package com.branerix.mobile.feature.norbenia.add.summary.additionalcondition.revisions.model

import com.branerix.mobile.model.api.common.LabeledValueDto
import kotlinx.datetime.LocalDate
import unnamed.DataModel

@DataModel
data class RevisionsUpdatePreRequest(
    val hadRevision: Boolean = false,
    val revisionType: LabeledValueDto? = null,
    val date: LocalDate? = null,
)
