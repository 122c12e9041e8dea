/*
 * Holds title edit state: a fixed prefix, an editable suffix with its length limit and mandatory
 * flag, and an optional image.
 */
package com.branerix.mobile.feature.norbenia.add.calvonor.title

import android.net.Uri
import unnamed.TitleViewState

data class TitleEditViewStateContent(
    val listingId: Long,
    val customTitleSuffix: String,
    val maxSuffixLength: Int,
    val prefix: String,
    val imageUrl: Uri?,
    val isSuffixMandatory: Boolean,
) : TitleViewState
