/*
 * Mutable serializable counters that all start at zero, so keys missing from the input decode as
 * zero.
 */
package com.branerix.mobile.model.api.shared

import kotlinx.serialization.Serializable

@Serializable
data class Stats(
  var checkouts: Int = 0,
  var communications: Int = 0,
  var notepadEntries: Int = 0,
  var savedSearches: Int = 0,
)
