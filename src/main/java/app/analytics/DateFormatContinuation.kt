/*
 * Requests categories for the calendar day of an epoch-millisecond time in the device's default
 * zone, as yyyy-MM-dd; for example, 0 gives 1970-01-01 in UTC.
 */
package app.analytics

import app.api.HomeApi
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

suspend fun HomeApi.dateFormat(epochMillis: Long) =
    getCategories(
        Instant.ofEpochMilli(epochMillis).atZone(ZoneId.systemDefault()).toLocalDate()
            .format(DateTimeFormatter.ISO_LOCAL_DATE)
    )
