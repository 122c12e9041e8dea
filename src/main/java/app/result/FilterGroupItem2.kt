/*
 * Pairs a filter group summary with a description and its category info as one search entry,
 * compared by value over all three fields.
 */
package app.result

import com.branerix.mobile.model.api.response.FilterGroupShortDto

class FilterGroupItem2(
  val groupShort: FilterGroupShortDto,
  val description: String,
  val info: FilterCategoryInfo,
) : FilterSearchEntry {
  override fun equals(other: Any?): Boolean =
    this === other ||
      other is FilterGroupItem2 &&
      groupShort == other.groupShort &&
      description == other.description &&
      info == other.info

  /**
   * Folds the three hashes in declaration order with multiplier 31, covering the same fields that
   * equals compares.
   */
  override fun hashCode(): Int = (31 * groupShort.hashCode() + description.hashCode()) * 31 + info.hashCode()

  override fun toString(): String = "Item(groupShort=$groupShort, description=$description, info=$info)"
}
