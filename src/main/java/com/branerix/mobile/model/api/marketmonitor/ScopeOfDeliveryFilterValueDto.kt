/*
 * Delivery-scope choices covering box and papers combinations, typed as FilterValue.
 */
package com.branerix.mobile.model.api.marketmonitor

import unnamed.FilterValue

enum class ScopeOfDeliveryFilterValueDto : FilterValue {
  WithBox,
  WithPapers,
  WithBoxAndPapers,
  None,
  AllScopes,
}
