/*
 * Pairs a Watch with a timestamp string, which decodes as "n/a" when absent.
 */
package com.branerix.mobile.model.api.shared

import kotlinx.serialization.Serializable

@Serializable
data class HistoryItem(val timestamp: String = "n/a", val watch: Watch)
