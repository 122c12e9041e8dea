/*
 * Holds the listing id, current description text and length limit that the description editor
 * renders as one of its content states.
 */
package com.branerix.mobile.feature.sell.ads.add.calvonor.description

import com.branerix.mobile.model.util.RuntimeTypeAnnotation
import app.descriptionedit.ViewStateContent

/** What the description editor shows, among the editor's view states. */
interface DescriptionEditViewState : ViewStateContent {
@RuntimeTypeAnnotation
data class Content(
  val listingId: Long,
  val description: String,
  val maxLength: Int,
) : DescriptionEditViewState {

  /**
   * Prints all three fields in the same form a generated data-class toString would use.
   */
  override fun toString(): String =
    "Content(listingId=$listingId, description=$description, maxLength=$maxLength)"
}
}
