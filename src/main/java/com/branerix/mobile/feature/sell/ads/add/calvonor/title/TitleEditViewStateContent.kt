/*
 * Carries what the title editor renders: a fixed prefix, an editable suffix with its length cap,
 * an optional image and the listing id.
 */
package com.branerix.mobile.feature.sell.ads.add.calvonor.title

import com.branerix.mobile.model.util.RuntimeTypeAnnotation
import app.titlebar.TitleResult

@RuntimeTypeAnnotation
data class `TitleEditViewState$Content`(
  val listingId: Long,
  val customTitleSuffix: String,
  val maxSuffixLength: Int,
  val prefix: String,
  val imageUrl: String?,
) : TitleResult {

  /**
   * Prints the name as plain Content, without the TitleEditViewState$ part of the class name.
   */
  override fun toString(): String =
    "Content(listingId=$listingId, customTitleSuffix=$customTitleSuffix, maxSuffixLength=$maxSuffixLength, " +
      "prefix=$prefix, imageUrl=$imageUrl)"
}
