/*
 * Pill statuses encoded through WatchConditionPillStatusSerializer, so the wire form is set there,
 * not by the default name lookup.
 */
package com.branerix.mobile.model.api.watch

import kotlinx.serialization.Serializable
import unnamed.WatchConditionPillStatusSerializer

@Serializable(with = WatchConditionPillStatusSerializer::class)
enum class WatchConditionPillStatusDto {
    Empty,
    Default,
    Success,
    Unknown,
}
