/*
 * Time-window choices for a market monitor filter, exposed as FilterValue.
 */
package com.branerix.mobile.model.api.marketmonitor

import unnamed.FilterValue

enum class PeriodFilterValueDto : FilterValue {
  ThirtyDays,
  NinetyDays,
  OneEightyDays,
  ThreeSixtyFiveDays,
  SevenTwentyDays,
}
