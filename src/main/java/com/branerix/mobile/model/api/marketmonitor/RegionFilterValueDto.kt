/*
 * Region choices for a market monitor filter, typed as FilterValue.
 */
package com.branerix.mobile.model.api.marketmonitor

import unnamed.FilterValue

enum class RegionFilterValueDto : FilterValue {
  Europe,
  Global,
  NorthAmerica,
  APAC,
  Other,
}
