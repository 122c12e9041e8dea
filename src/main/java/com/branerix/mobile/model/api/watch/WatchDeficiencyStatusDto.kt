/*
 * Deficiency statuses whose encoding is defined by WatchDeficiencyStatusSerializer rather than the
 * default name lookup.
 */
package com.branerix.mobile.model.api.watch

import kotlinx.serialization.Serializable
import unnamed.WatchDeficiencyStatusSerializer

@Serializable(with = WatchDeficiencyStatusSerializer::class)
enum class WatchDeficiencyStatusDto {
    Existent,
    NonExistent,
    Unknown
}
