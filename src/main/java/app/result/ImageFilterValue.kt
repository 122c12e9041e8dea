package app.result

import search.EmptySearchParameters
import app.model.shared.Tracking
import com.branerix.mobile.model.api.shared.SearchParameters

data class ImageFilterValue(
  override val count: Int,
  override val tracking: Tracking?,
  override val label: String,
  override val searchParameters: SearchParameters,
  override val selected: Boolean,
  val imageUrl: String
) : FilterGroupState {
  /**
   * Shortcut for a count and label: no tracking, not selected, empty search parameters,
   * empty image URL.
   */
  constructor(count: Int, label: String) : this(count, null, label, EmptySearchParameters, false, "")
}
