/*
 * Turns kotlinx-datetime dates and instants into locale-dependent strings. Each one is converted
 * to java.time and formatted by a DateTimeFormatter that also takes the locale's DecimalStyle, so
 * digits and signs follow the locale. Skeleton variants first ask Android for the locale's best
 * pattern, then pass it to the pattern formatters. The Composable remember wrappers read the
 * locale, and for relative dates the translations, from composition locals, and recompute only
 * when a key changes.
 */
package app.datetime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.common.LocalLocale
import com.branerix.mobile.model.domain.Translations
import java.time.format.DateTimeFormatter
import java.time.format.DecimalStyle
import java.time.format.FormatStyle
import java.util.Locale
import localization.LocalTranslations
import kotlinx.datetime.Clock
import kotlinx.datetime.DayOfWeek
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atTime
import kotlinx.datetime.daysUntil
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.todayIn

/**
 * SHORT style lets the locale choose field order and separators, giving a compact numeric date.
 */
fun LocalDate.formatShortDate(locale: Locale): String = toJavaLocalDate()
    .format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT).withLocale(locale).withDecimalStyle(DecimalStyle.of(locale)))

/**
 * Keyed on the date and the locale, so a locale switch reformats the string.
 */
@Composable
fun LocalDate.rememberShortDate(): String {
    val locale: Locale = LocalLocale.current
    return remember(this, locale) { formatShortDate(locale) }
}

/**
 * daysUntil(today) is positive for past dates. A date two days back gives 2, and so its weekday
 * name. A date seven or more days back, or any future date (negative), falls to the short date.
 * Today is taken in the system default zone, not from the locale.
 */
fun LocalDate.formatRelativeDate(locale: Locale, translator: Translations): String {
    val today = Clock.System.todayIn(TimeZone.currentSystemDefault())
    val daysDiff = this.daysUntil(today)
    return when {
        daysDiff == 0 -> translator.translate("common.date.today")
        daysDiff == 1 -> translator.translate("common.date.yesterday")
        // Only days 2 to 6 back use weekday names, so no name can stand for two dates in the
        // window.
        daysDiff in 2..6 -> when (dayOfWeek) {
            DayOfWeek.MONDAY -> translator.translate("common.date.monday")
            DayOfWeek.TUESDAY -> translator.translate("common.date.tuesday")
            DayOfWeek.WEDNESDAY -> translator.translate("common.date.wednesday")
            DayOfWeek.THURSDAY -> translator.translate("common.date.thursday")
            DayOfWeek.FRIDAY -> translator.translate("common.date.friday")
            DayOfWeek.SATURDAY -> translator.translate("common.date.saturday")
            DayOfWeek.SUNDAY -> translator.translate("common.date.sunday")
        }
        else -> formatShortDate(locale)
    }
}

@Composable
fun LocalDate.rememberRelativeDate(): String {
    val locale: Locale = LocalLocale.current
    val translator: Translations = LocalTranslations.current
    // The translator is a key too, so a change of translations yields the new words.
    return remember(this, locale, translator) { formatRelativeDate(locale, translator) }
}

/**
 * A LocalDate has no time fields, so midnight is attached; time letters in the pattern then print
 * as 00:00 instead of failing.
 */
fun LocalDate.formatDateWithPattern(pattern: String, locale: Locale): String = atTime(0, 0).toJavaLocalDateTime()
    .format(DateTimeFormatter.ofPattern(pattern, locale).withDecimalStyle(DecimalStyle.of(locale)))

fun LocalDateTime.formatDateTimeWithPattern(pattern: String, locale: Locale): String = toJavaLocalDateTime()
    .format(DateTimeFormatter.ofPattern(pattern, locale).withDecimalStyle(DecimalStyle.of(locale)))

/**
 * The skeleton lists only the wanted fields, and getBestDateTimePattern orders them and adds
 * separators for the locale. The instant is then read as local date-time in the given zone.
 */
fun Instant.formatInstantWithSkeleton(
    skeleton: String,
    locale: Locale,
    timeZone: TimeZone
): String = android.text.format.DateFormat.getBestDateTimePattern(locale, skeleton)!!
    .let { toLocalDateTime(timeZone).formatDateTimeWithPattern(it, locale) }

@Composable
fun Instant.rememberInstantWithSkeleton(skeleton: String): String {
    val timeZone: TimeZone = TimeZone.currentSystemDefault()
    val locale: Locale = LocalLocale.current
    // The time zone is not a key, so a zone change keeps the old string until the instant, the
    // locale or the skeleton changes.
    return remember(this, locale, skeleton) { formatInstantWithSkeleton(skeleton, locale, timeZone) }
}

/**
 * Same skeleton-to-pattern path for dates; any time fields render as midnight through
 * formatDateWithPattern.
 */
fun LocalDate.formatDateWithSkeleton(skeleton: String, locale: Locale): String = android.text.format.DateFormat.getBestDateTimePattern(locale, skeleton)!!
    .let { formatDateWithPattern(it, locale) }

@Composable
fun LocalDate.rememberDateWithSkeleton(skeleton: String): String {
    val locale: Locale = LocalLocale.current
    return remember(this, locale, skeleton) { formatDateWithSkeleton(skeleton, locale) }
}
