/*
 * Holds a listing's id, description text and length limit as a DescriptionViewState.
 */
package com.branerix.mobile.feature.norbenia.add.calvonor.description

import unnamed.DescriptionViewState

data class DescriptionEditViewStateContent(
    val listingId: Long,
    val description: String,
    val maxLength: Int
) : DescriptionViewState
