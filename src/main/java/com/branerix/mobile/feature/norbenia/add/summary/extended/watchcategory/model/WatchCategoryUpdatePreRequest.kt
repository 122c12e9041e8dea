/*
 * Holds an optional watch category for an update. It defaults to null.
 */
package com.branerix.mobile.feature.norbenia.add.summary.extended.watchcategory.model

import com.branerix.mobile.model.api.common.LabeledValueDto

internal data class WatchCategoryUpdatePreRequest(
    val watchCategory: LabeledValueDto? = null,
)
