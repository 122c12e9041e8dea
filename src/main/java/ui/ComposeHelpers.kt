/*
 * Turns cookie-style expiry text into UTC epoch milliseconds: parseDate uses dateCharacterOffset
 * to cut the text into tokens and tries each token against the shared precompiled patterns,
 * filling each date field once. Beside it sit Compose pieces for saved-search rows, cards and form
 * sections, which lay out icons and pass their callbacks on to other composables. Context
 * extensions build email and dial intents. Smaller helpers set a view background from a spec, map
 * window width classes to breakpoints and name integer modes.
 */
package ui

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.IconButton
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Surface
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import cards.Card
import com.branerix.mobile.feature.lorsanex.LorsaNexManufacturersViewModel
import com.branerix.mobile.model.domain.SearchCount
import com.branerix.mobile.model.form.NormeVioUpdateCaseInfoFormRequest
import com.branerix.mobile.model.util.ViewActionHandler
import com.branerix.mobile.viewcontroller.ShowTabs
import com.branerix.mobile.viewcontroller.TabConfig
import com.branerix.mobile.viewcontroller.TabState
import com.branerix.mobile.viewcontroller.TabViewModel
import containers.FullScreenContainer
import formlayout.FormScaffold
import forms.FormState
import icons.ThemedIcon
import info.InfoButton
import app.browser.di.startActivitySafely
import java.util.GregorianCalendar
import java.util.Locale
import java.util.regex.Pattern
import loading.LoadingIndicator
import localization.LocalTranslations
import app.lorsanex.ManufacturersLoading as Loading
import app.lorsanex.ManufacturersContent
import app.lorsanex.ManufacturersError
import okhttp3.internal.UTC
import okhttp3.internal.canParseAsIpAddress
import options.SelectableOption
import placeholder.loadingPlaceholder
import ripple.InteractionState
import app.ui.ScreenHelpers.contentContainer
import app.model.shared.SearchTask
import app.addetail.ui.Available
import app.addetail.ui.CatalogExperiment as SellOptionState
import app.addetail.ui.NoConsignment
import theme.LocalColors
import theme.LocalDimens
import theme.LocalThemeContentColor
import theme.LocalTypography
import themeattrs.resolveThemeColor
import viewdsl.BackgroundSpec
import viewdsl.ColorResource
import viewdsl.ThemeAttribute
import viewdsl.ViewSpec
import app.animation2.NormeVioCaseInfoViewModel
import app.normevio.ui.NormeVioFormSection

// The parts of a cookie's expiry date, as okhttp's Cookie reads them.
private val YEAR_PATTERN = Pattern.compile("(\\d{2,4})[^\\d]*")
/**
 * Every month name is three letters plus a separator, so a name's index in this pattern string,
 * divided by four, gives its month number.
 */
private val MONTH_PATTERN = Pattern.compile("(?i)(jan|feb|mar|apr|may|jun|jul|aug|sep|oct|nov|dec).*")
private val DAY_OF_MONTH_PATTERN = Pattern.compile("(\\d{1,2})[^\\d]*")
/**
 * All three parts are required, so a token such as 10:18 with no seconds never counts as a time.
 */
private val TIME_PATTERN = Pattern.compile("(\\d{1,2}):(\\d{1,2}):(\\d{1,2})[^\\d]*")

/**
 * Reads the characters before limit and throws IllegalArgumentException unless a year, month, day
 * and full time were all found and lie in range.
 */
fun parseDate(limit: Int, value: String): Long {
    // Skips any leading delimiters so that pos rests on the first character of the first token.
    var pos = dateCharacterOffset(0, limit, value, false)
    val matcher = TIME_PATTERN.matcher(value)
    var year = -1
    var hour = -1
    var dayOfMonth = -1
    var month = -1
    var minute = -1
    var second = -1

    while (pos < limit) {
        // end is the first delimiter after pos, so the region pos until end holds exactly one
        // token, for example 10:18:14 with its colons kept.
        val end = dateCharacterOffset(pos + 1, limit, value, true)
        matcher.region(pos, end)

        // Each field is filled at most once and the checks run in this order, so after a field is
        // set, later tokens that would fit its pattern fall through to the next one; a token that
        // fits none, such as a weekday name, is ignored.
        when {
            hour == -1 && matcher.usePattern(TIME_PATTERN).matches() -> {
                hour = matcher.group(1).toInt()
                minute = matcher.group(2).toInt()
                second = matcher.group(3).toInt()
            }
            // A one- or two-digit token becomes the day only while no day is set, so in "09 Jun
            // 21" the 09 is the day and 21 falls through to the year; a four-digit token never
            // fits this pattern.
            dayOfMonth == -1 && matcher.usePattern(DAY_OF_MONTH_PATTERN).matches() -> {
                dayOfMonth = matcher.group(1).toInt()
            }
            month == -1 && matcher.usePattern(MONTH_PATTERN).matches() -> {
                // The match is lowercased because the pattern is case-insensitive but indexOf is
                // not: "JUN" becomes "jun" at index 25, and 25 / 4 gives 6; "jan" at 5 gives 1 and
                // "dec" at 49 gives 12.
                val monthString = matcher.group(1).lowercase(Locale.US)
                // The month follows from where its name stands in the pattern
                month = MONTH_PATTERN.pattern().indexOf(monthString) / 4
            }
            year == -1 && matcher.usePattern(YEAR_PATTERN).matches() -> {
                year = matcher.group(1).toInt()
            }
        }

        // Skips the delimiters after the token; when none are left, pos reaches limit and the loop
        // ends.
        pos = dateCharacterOffset(end + 1, limit, value, false)
    }

    // Two-digit years are widened: 95 becomes 1995 and 05 becomes 2005, while a four-digit year is
    // kept as it is.
    if (year in 70..99) year += 1900
    if (year in 0..69) year += 2000

    // Unset fields are still -1 and fail these checks, and a year from 100 to 1600 is rejected
    // here too.
    require(year >= 1601)
    require(month != -1)
    require(dayOfMonth in 1..31)
    require(hour in 0..23)
    require(minute in 0..59)
    require(second in 0..59)

    // With a UTC calendar, the same text gives the same millis whatever the device's time zone.
    val calendar = GregorianCalendar(UTC)
    // A non-lenient calendar throws when timeInMillis is read if the fields don't form a real
    // date, such as day 31 in a 30-day month, which the range checks above let through.
    calendar.isLenient = false
    calendar.set(1, year)
    // month runs from 1 to 12, so January goes in as 0.
    calendar.set(2, month - 1)
    calendar.set(5, dayOfMonth)
    calendar.set(11, hour)
    calendar.set(12, minute)
    calendar.set(13, second)
    calendar.set(14, 0)
    return calendar.timeInMillis
}

@Composable
fun rememberBorderStroke(
    enabled: Boolean = true,
    width: Float = Float.NaN,
    color: Color = LocalThemeContentColor.current,
): InteractionState {
    // Wrapping color in updated state lets the remembered InteractionState read the newest color
    // without being rebuilt; only a change in enabled or width makes a new one.
    val strokeColor = rememberUpdatedState(color)
    return remember(enabled, Dp(width)) { InteractionState(enabled, width, strokeColor) }
}

fun Context.sendMailToUri(
    uri: Uri,
    intentTitle: String,
    errorDescription: String,
) {
    // The part of the URI after the scheme's colon becomes the single recipient.
    val recipients = arrayOf(uri.schemeSpecificPart)
    sendEmail(recipients, null, null, intentTitle, errorDescription)
}

/**
 * Values 0, 1 and 2 get names; any other value, such as 3, gives "Invalid(value=3)".
 */
fun describeMode(mode: Int): String {
    return when {
        isSameMode(mode, 0) -> "Blocking"
        isSameMode(mode, 1) -> "Optional"
        isSameMode(mode, 2) -> "Async"
        else -> "Invalid(value=$mode)"
    }
}

@Composable
fun ActionRow(
    searchTask: SearchTask?,
    enabled: Boolean,
    onClick: (SearchTask) -> Unit,
) {
    Row(
        modifier = Modifier.padding(horizontal = LocalDimens.current.medium),
        horizontalArrangement = Arrangement.Absolute.spacedBy(LocalDimens.current.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ThemedIcon(
            painter = painterResource(2131231200),
            contentDescription = null,
            tint = if (searchTask != null && searchTask.hasUnseenResults && enabled) {
                LocalColors.current.successColor
            } else {
                LocalThemeContentColor.current
            },
        )
        VerticalDivider(modifier = Modifier.height(24.dp))
        ThemedIcon(
            painter = painterResource(2131231188),
            contentDescription = null,
            tint = if (searchTask != null && searchTask.emailNotificationsEnabled) {
                LocalColors.current.successColor
            } else {
                LocalThemeContentColor.current
            },
        )
        // The weighted spacer takes the remaining width and pushes the options button to the end
        // of the row.
        Spacer(Modifier.weight(1.0f))
        // Does nothing while searchTask is null.
        IconButton(onClick = { searchTask?.let(onClick) }) {
            SearchOptionsIcon()
        }
    }
}

@Composable
fun FormSection(
    formattedDate: List<Any>,
    count: List<Any>,
    manufacturer: List<Any>,
    employeeCount: List<Any>,
    form: FormState,
    updateForm: (NormeVioUpdateCaseInfoFormRequest) -> Unit,
    onNextClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    FormScaffold(
        form = form,
        updateForm = updateForm,
        onNextClicked = onNextClicked,
    ) {
        // The arguments go on in a different order from this function's parameters, and modifier
        // is applied to the fields rather than to the scaffold.
        FormFields(modifier, form, formattedDate, manufacturer, employeeCount, count, updateForm)
    }
}

@Composable
fun SearchResultList(
    searchTask: SearchTask?,
    searchCount: SearchCount?,
    onClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    Surface(
        onClick = onClick,
        color = LocalColors.current.background,
    ) {
        // The whole surface answers onClick, while onBackClick is passed only to the inner
        // content.
        SearchResultContent(onBackClick, searchTask, searchCount)
    }
}

@Composable
fun BackButton(onClick: () -> Unit) {
    // The icon itself takes the click, with no separate button around it.
    ThemedIcon(
        painter = painterResource(2131231305),
        contentDescription = null,
        modifier = Modifier.clickable { onClick() },
    )
}

@Composable
fun SavedSearchCard(
    searchTask: SearchTask?,
    isEnabled: Boolean,
    isEditing: Boolean,
    searchCount: SearchCount?,
    onOpenSearch: (SearchTask) -> Unit,
    onEditSearch: (SearchTask) -> Unit,
    onDeleteSearch: (SearchTask, Boolean) -> Unit,
) {
    // The card shows a loading placeholder while searchTask is null, and its padding leaves no
    // bottom margin.
    Card(
        modifier = Modifier
            .padding(start = 8.dp, top = 8.dp, end = 8.dp)
            .loadingPlaceholder(searchTask == null),
    ) {
        SavedSearchContent(
            isEditing,
            searchTask,
            searchCount,
            isEnabled,
            onEditSearch,
            onOpenSearch,
            onDeleteSearch,
        )
    }
}

fun ViewSpec.background(apply: BackgroundSpec.() -> Unit) {
    val view = this.view
    val spec = BackgroundSpec()
    // The caller's block fills the new spec before its source is read.
    apply(spec)
    // Only a color resource or a theme attribute produces a drawable; any other source, including
    // none set, throws IllegalStateException.
    val drawable = when (val source = spec.source) {
        is ColorResource -> {
            val color = view.resources.getColor(source.colorRes, null)
            ColorDrawable(color)
        }
        is ThemeAttribute -> ColorDrawable(resolveThemeColor(view, source.attr))
        else -> throw IllegalStateException("Must set any of Drawable, Color or ThemeAttr, if background is present")
    }
    view.background = drawable
}

/**
 * Expanded gives 840 dp, Medium gives 600 dp, and any other class gives 0 dp.
 */
fun WindowWidthSizeClass.breakpoint(): Dp {
    return if (this == WindowWidthSizeClass.Expanded) {
        840.dp
    } else if (this == WindowWidthSizeClass.Medium) {
        600.dp
    } else {
        0.dp
    }
}

fun Context.dial(uri: Uri) {
    // The dial action opens the dialer with the number filled in but does not place the call.
    startActivitySafely(Intent(Intent.ACTION_DIAL, uri))
}

fun Context.dialPhoneNumber(phoneNumber: String?) {
    // Null or empty numbers are ignored; "123" is dialed as tel:123.
    phoneNumber.takeIf { !it.isNullOrEmpty() }?.let {
        dial(Uri.parse("tel:$it"))
    }
}

/**
 * Scans from pos to limit for the first date character, or with invert set for the first
 * delimiter, and returns limit when none is found.
 */
fun dateCharacterOffset(pos: Int, limit: Int, input: String, invert: Boolean): Int {
    for (i in pos until limit) {
        val c = input[i]
        // Digits, letters, colons, control characters other than tab, and characters from DEL
        // upward count as date characters; spaces, commas, dashes and tabs are delimiters.
        val dateCharacter = (c < ' ' && c != '\t' || c >= '\u007f' ||
            c in '0'..'9' ||
            c in 'a'..'z' ||
            c in 'A'..'Z' ||
            c == ':')
        // With invert false this stops on a date character and with invert true on a delimiter: in
        // "Jun 21", starting at 1 with invert gives 3, the space.
        if (dateCharacter == !invert) return i
    }
    return limit
}

/**
 * Plain integer equality, used by describeMode for each named value.
 */
fun isSameMode(first: Int, second: Int): Boolean = first == second
