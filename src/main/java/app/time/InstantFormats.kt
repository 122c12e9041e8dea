package app.time

import android.text.format.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone

/** The instant in [timeZone] by the locale's best pattern for the date [skeleton] (such as "yMMMd"). */
fun Instant.formatLocalized(skeleton: String, locale: Locale, timeZone: TimeZone): String =
    SimpleDateFormat(DateFormat.getBestDateTimePattern(locale, skeleton), locale)
        .apply { this.timeZone = java.util.TimeZone.getTimeZone(timeZone.id) }
        .format(Date(toEpochMilliseconds()))
