/*
 * Holds a filter category id with its optional tracking; two instances are equal only when both
 * fields match.
 */
package app.result

import app.model.shared.Tracking

class FilterCategoryInfo(
  val filterCategoryId: String,
  val tracking: Tracking?,
) {
  override fun equals(other: Any?): Boolean =
    this === other ||
      other is FilterCategoryInfo &&
      filterCategoryId == other.filterCategoryId &&
      tracking == other.tracking

  /**
   * A null tracking contributes 0, so the hash is then just 31 times the id's hash.
   */
  override fun hashCode(): Int = 31 * filterCategoryId.hashCode() + (tracking?.hashCode() ?: 0)

  override fun toString(): String = "FilterCategoryInfo(filterCategoryId=$filterCategoryId, tracking=$tracking)"
}
