/*
 * Condition choices for a market monitor filter, implementing FilterValue without @Serializable.
 */
package com.branerix.mobile.model.api.marketmonitor

import unnamed.FilterValue

enum class ConditionFilterValueDto : FilterValue {
  AllConditions,
  Used,
  New
}
