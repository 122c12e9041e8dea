/*
 * Serializable, mutable paging counters; every field defaults to zero.
 */
package app.model.shared

import kotlinx.serialization.Serializable

@Serializable
data class Paging(
    var total: Int = 0,
    var pageSize: Int = 0,
    var totalPages: Int = 0,
    var from: Int = 0,
    var to: Int = 0,
)
