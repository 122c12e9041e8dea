package com.branerix.mobile.feature.sell.ads.add.calvonor.description

import com.branerix.mobile.model.util.RuntimeTypeAnnotation
import app.descriptionedit.ViewStateContent

@RuntimeTypeAnnotation
data class `DescriptionEditViewState$Content`(
  val listingId: Long,
  val description: String,
  val maxLength: Int,
) : ViewStateContent {

  /**
   * Prints the short name Content instead of the full class name with its dollar sign.
   */
  override fun toString(): String =
    "Content(listingId=$listingId, description=$description, maxLength=$maxLength)"
}
