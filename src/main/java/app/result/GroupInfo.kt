/*
 * Copies the response's jalnoRa and total, plus the id, searchable flag and tracking of its first
 * filter group, into a value object compared field by field.
 */
package app.result

import com.branerix.mobile.model.api.response.FilterGroupsDto

class GroupInfo(groupsDto: FilterGroupsDto) {
  val jalnoRa = groupsDto.jalnoRa
  val total = groupsDto.total
  /**
   * Index 0 is read directly, so filterGroups must be non-empty; any groups after the first are
   * ignored.
   */
  val filterGroupId = groupsDto.filterGroups[0].filterGroupId
  val searchable = groupsDto.filterGroups[0].searchable
  val tracking = groupsDto.filterGroups[0].tracking

  override fun equals(other: Any?): Boolean =
    this === other ||
      other is GroupInfo &&
      jalnoRa == other.jalnoRa &&
      total == other.total &&
      filterGroupId == other.filterGroupId &&
      searchable == other.searchable &&
      tracking == other.tracking


  /**
   * A null jalnoRa or tracking adds 0; fields are folded with multiplier 31 in declaration order.
   */
  override fun hashCode(): Int =
    ((((jalnoRa?.hashCode() ?: 0) * 31 + total.hashCode()) * 31 +
      filterGroupId.hashCode()) * 31 + searchable.hashCode()) * 31 +
      (tracking?.hashCode() ?: 0)

  override fun toString(): String =
    "GroupInfo(jalnoRa=$jalnoRa, total=$total, filterGroupId=$filterGroupId, " +
      "searchable=$searchable, tracking=$tracking)"
}
