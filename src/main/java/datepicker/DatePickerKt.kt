package datepicker

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dateformat.toDateInputFormat
import formatting.formatDate
import java.time.DayOfWeek
import java.time.chrono.Chronology
import java.time.format.DateTimeFormatterBuilder
import java.time.format.FormatStyle
import java.time.format.TextStyle
import java.time.temporal.WeekFields
import java.util.ArrayList
import java.util.Locale
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate
import locals.LocalLocale
import localization.LocalTranslations
import textfield.DateInputTextField
import theme.LocalContentColor
import theme.LocalSpacing
import theme.LocalTypography
import theme.LocalWindowSizeClass
import theme.ProvideTextStyle
import theme.dayCellStyle

object DatePickerKt {
    val DatePickerWidth = 360.dp
    val DatePickerHeight = 568.dp
    /**
     * Used as the header's minimum height when a title is shown.
     */
    val ItemSize = 120.dp
    /**
     * Used as the side length of each day cell.
     */
    val InputPadding = 40.dp
    val BorderWidth = 1.dp
}

/**
 * Date picker that switches between its display modes.
 *
 * @param state          state of the date picker
 * @param modifier       the [Modifier] to be applied to this date picker
 * @param dateValidator  decides which dates are allowed
 * @param title          the title shown in the header
 * @param headline       the headline shown in the header
 * @param showModeToggle indicates whether to show the mode toggle button
 * @param colors         [PickerColors] used to resolve the colors of this date picker
 */
@Composable
fun DatePicker(
    state: ConfirmDialogState,
    modifier: Modifier = Modifier,
    dateValidator: (LocalDate) -> Boolean,
    title: (@Composable () -> Unit)? = { DatePickerTitle(state) },
    headline: (@Composable () -> Unit)? = { DatePickerHeadline(state) },
    showModeToggle: Boolean = true,
    colors: PickerColors = PickerDefaults.colors(),
) {
    val isCompactWindow = o0.a_2.a(LocalWindowSizeClass.current.b, 0)
    // Switches between display mode 0 and 2 depending on the window size class.
    if (isCompactWindow && state.displayMode.value == DisplayMode(0)) {
        // This runs on every composition, so the mode is brought back in line whenever the window
        // size class changes: mode 0 is replaced by 2 in a compact window, and 2 by 0 otherwise.
        state.stateData.switchDisplayMode(DisplayMode(2))
    }
    if (!isCompactWindow && state.displayMode.value == DisplayMode(2)) {
        state.stateData.switchDisplayMode(DisplayMode(0))
    }
    val hasSelectedDate = state.selectedDate != null
    // The toggle only switches between modes 0 and 1 and sends any other mode to 0. In a compact
    // window the check above would turn a 0 straight back into 2, so the toggle is left out there.
    val modeToggleButton: (@Composable () -> Unit)? = if (showModeToggle && !isCompactWindow) {
        {
            ModeToggleButton(
                modifier = Modifier,
                mode = state.displayMode.value,
                onDisplayModeChange = { state.stateData.switchDisplayMode(it) }
            )
        }
    } else {
        null
    }
    DatePickerContainer(
        modifier = modifier,
        showModeToggle = hasSelectedDate,
        title = title,
        headline = headline,
        modeToggleButton = modeToggleButton,
        colors = colors,
        content = { DisplayModeSwitch(state, dateValidator, colors) }
    )
}

/**
 * Container for vertical arrangement of the header and the content.
 */
@Composable
fun DatePickerContainer(
    modifier: Modifier,
    showModeToggle: Boolean,
    title: (@Composable () -> Unit)?,
    headline: (@Composable () -> Unit)?,
    modeToggleButton: (@Composable () -> Unit)?,
    colors: PickerColors,
    content: @Composable () -> Unit,
) {
    // Only the width has a lower bound. The height follows the content.
    Column(modifier = modifier.sizeIn(minWidth = DatePickerKt.DatePickerWidth)) {
        DatePickerHeader(
            title = title,
            titleContentColor = colors.titleContentColor,
            content = {
                headline?.invoke()
                modeToggleButton?.invoke()
            }
        )
        content()
    }
}

/**
 * Provides an input field for manually entering a date in the locale's short date format.
 *
 * @param stateData     the state holding the selected date and the year range
 * @param dateValidator a validator that allows only certain dates to be entered
 */
@Composable
fun DateInputField(
    stateData: DatePickerState2,
    dateValidator: (LocalDate) -> Boolean,
) {
    val locale: Locale = LocalLocale.current
    val dateFormat = remember(locale) {
        // SHORT date style with no time style yields a date-only pattern. It is recomputed only
        // when the locale changes.
        val localizedDateTimePattern = DateTimeFormatterBuilder.getLocalizedDateTimePattern(
            FormatStyle.SHORT, null, Chronology.ofLocale(locale), locale
        )
        toDateInputFormat(localizedDateTimePattern)
    }

    val invalidDateMsg = LocalTranslations.current.translate("date.input.error.invalid-pattern")
    val outOfRangeMsg = LocalTranslations.current.translate("date.input.error.out-of-year-range")
    val dateOutOfRangeMsg = LocalTranslations.current.translate("date.input.error.not-allowed")

    // Only the format and locale are keys. The year range, the validator lambda and the three
    // messages kept here are the ones from when it was last built, and later changes to them alone
    // do not rebuild it.
    val dateInputValidator = remember(dateFormat, locale) {
        DateInputValidator(
            stateData.yearRange,
            dateFormat,
            dateValidator,
            invalidDateMsg,
            outOfRangeMsg,
            dateOutOfRangeMsg,
            "yMMMd"
        )
    }

    // Locale.ROOT keeps the upper-casing of pattern letters the same whatever the device locale's
    // case rules are.
    val placeholder = dateFormat.patternWithDelimiters.uppercase(Locale.ROOT)
    val label = LocalTranslations.current.translate("date.input.label")
    val modifier = Modifier
        .fillMaxWidth()
        .padding(
            start = LocalSpacing.current.large,
            top = LocalSpacing.current.medium,
            end = LocalSpacing.current.large
        )

    // This is null when no date is selected.
    val initialDate: LocalDate? = stateData.selectedDate.value?.date
    DateInputTextField(
        modifier,
        { Text(label) },
        placeholder,
        initialDate,
        { stateData.setSelectedDate(it) },
        InputIdentifier.SingleDateInput,
        dateInputValidator,
        dateFormat,
        DateInputTransformation(dateFormat),
        locale
    )
}

/**
 * The month picker with the month navigation, the weekday labels, the months list and the year picker.
 *
 * @param stateData     the state holding the displayed month and the year range
 * @param dateValidator a validator that allows only certain dates to be selected
 * @param colors        [PickerColors] used to resolve the colors of this picker
 */
@Composable
fun DatePickerMonthPage(
    stateData: DatePickerState2,
    dateValidator: (LocalDate) -> Boolean,
    colors: PickerColors,
) {
    val displayedMonth = stateData.displayedMonth
    // Each list item is one month, counted from January of the first year in the range, with the
    // month 1-based. For example, with a range starting at 1900, March 2024 is item (2024 - 1900)
    // * 12 + 3 - 1 = 1490. The initial index is only used when the state is first created.
    val lazyListState = rememberLazyListState(
        initialFirstVisibleItemIndex = (displayedMonth.year - stateData.yearRange.first) * 12 + displayedMonth.month - 1
    )
    val coroutineScope = rememberCoroutineScope()
    val onDateSelected: (LocalDate) -> Unit = { stateData.setSelectedDate(it) }
    // Saveable, so the year picker stays open or closed across configuration changes.
    val yearPickerVisible = rememberSaveable { mutableStateOf(false) }
    val yearPickerText = formatDate(stateData.displayedMonth.date, "yMMMM")

    Column {
        YearPickerHeader(
            modifier = Modifier.padding(horizontal = horizontalPadding()),
            enabled = lazyListState.canScrollForward,
            checked = lazyListState.canScrollBackward,
            expanded = yearPickerVisible.value,
            yearPickerText = yearPickerText,
            onNextClicked = {
                coroutineScope.launch {
                    // This steps from the first visible item, so after a partial swipe it moves
                    // relative to the month that is partly scrolled away.
                    lazyListState.animateScrollToItem(lazyListState.firstVisibleItemIndex + 1)
                }
            },
            onPreviousClicked = {
                coroutineScope.launch {
                    lazyListState.animateScrollToItem(lazyListState.firstVisibleItemIndex - 1)
                }
            },
            onYearPickerButtonClicked = { yearPickerVisible.value = !yearPickerVisible.value }
        )
        Box {
            Column(Modifier.padding(horizontal = horizontalPadding())) {
                WeekdayHeader(colors)
                HorizontalMonthsList(onDateSelected, stateData, lazyListState, dateValidator, colors)
            }
            // The year grid is drawn over the month list inside the Box. Clipping keeps the expand
            // and shrink animation inside the picker's bounds.
            AnimatedVisibility(
                visible = yearPickerVisible.value,
                modifier = Modifier.clipToBounds(),
                enter = expandVertically() + fadeIn(initialAlpha = 0.6f),
                exit = shrinkVertically() + fadeOut()
            ) {
                YearGrid(
                    modifier = Modifier.padding(horizontal = horizontalPadding()),
                    onYearSelected = { year ->
                        yearPickerVisible.value = !yearPickerVisible.value
                        coroutineScope.launch {
                            // This jumps without animation to January of the chosen year. For
                            // example, 2024 in a range starting at 1900 is item 124 * 12 = 1488.
                            // The picker was visible to be clicked, so flipping the flag above
                            // closes it.
                            lazyListState.scrollToItem((year - stateData.yearRange.first) * 12)
                        }
                    },
                    colors = colors,
                    selectedYear = stateData.displayedMonth.year,
                    displayedYear = stateData.displayedMonth.year,
                    yearRange = stateData.yearRange
                )
            }
        }
    }
}

/**
 * Header with an optional title above the given content.
 *
 * @param title             the title, if any
 * @param titleContentColor the content color of the title
 * @param content           the content below the title
 */
@Composable
fun DatePickerHeader(
    title: (@Composable () -> Unit)?,
    titleContentColor: Color,
    content: @Composable () -> Unit,
) {
    // The minimum height applies only when there is a title. Without one, the header is as tall as
    // its content.
    val heightModifier = if (title != null) Modifier.defaultMinSize(minHeight = DatePickerKt.ItemSize) else Modifier
    Column(
        modifier = Modifier.fillMaxWidth().then(heightModifier),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        if (title != null) {
            CompositionLocalProvider(LocalContentColor provides titleContentColor) {
                title()
            }
        }
        content()
    }
}

/**
 * A selectable cell that holds one calendar day.
 *
 * @param selected       indicates if the cell represents the selected day
 * @param onClick        called when the cell is clicked
 * @param animateChecked passed on to the container color
 * @param enabled        controls the enabled state of this cell
 * @param today          marks this cell as the day that represents today
 * @param colors         [PickerColors] used to resolve the colors of this cell
 * @param modifier       not applied; the cell always uses its own size
 * @param content        the content of the cell
 */
@Composable
fun DayCell(
    selected: Boolean,
    onClick: B3.f_2,
    animateChecked: Boolean,
    enabled: Boolean,
    today: Boolean,
    colors: PickerColors,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Surface(
        selected = selected,
        onClick = onClick,
        modifier = Modifier
            .dayCellStyle()
            .requiredSize(DatePickerKt.InputPadding, DatePickerKt.InputPadding),
        enabled = enabled,
        shape = CircleShape,
        color = colors.containerColor(selected, enabled, animateChecked).value,
        contentColor = colors.contentColor(today, selected, enabled).value,
        border = if (today && !selected) BorderStroke(DatePickerKt.BorderWidth, colors.todayDateBorderColor) else null
    ) {
        content()
    }
}

@Composable
fun ModeToggleButton(
    modifier: Modifier,
    mode: DisplayMode,
    onDisplayModeChange: (DisplayMode) -> Unit
) {
    // Mode 0 switches to 1, and any other mode switches back to 0.
    if (mode == DisplayMode(0)) {
        IconButton(
            onClick = { onDisplayModeChange(DisplayMode(1)) },
            modifier = modifier,
            content = DatePickerIcons.switchToInput
        )
    } else {
        IconButton(
            onClick = { onDisplayModeChange(DisplayMode(0)) },
            modifier = modifier,
            content = DatePickerIcons.switchToPicker
        )
    }
}

/**
 * A horizontally snapping list of months that keeps the displayed month up to date.
 */
@Composable
fun HorizontalMonthsList(
    onDateSelected: (LocalDate) -> Unit,
    stateData: DatePickerState2,
    lazyListState: LazyListState,
    dateValidator: (LocalDate) -> Boolean,
    colors: PickerColors,
) {
    val flingBehavior = za.m0_2.J(lazyListState)
    LazyRow(
        state = lazyListState,
        flingBehavior = flingBehavior
    ) {
        monthItems(stateData, onDateSelected, dateValidator, colors)
    }
    // Keyed on the list state, so the coroutine keeps running across recompositions and restarts
    // only when a new list state is passed.
    LaunchedEffect(lazyListState) {
        updateDisplayedMonth(lazyListState, stateData)
    }
}

/**
 * The days of the given [month].
 *
 * @param month          the month that is displayed
 * @param onDateSelected called when a date is selected
 * @param today          the current day
 * @param stateData      the state of the date picker
 * @param dateValidator  a validator that allows only certain dates to be selected
 * @param colors         [PickerColors] used to resolve the colors of this picker
 */
@Composable
fun MonthGrid(
    month: CalendarMonth,
    onDateSelected: (LocalDate) -> Unit,
    today: CalendarDate,
    stateData: DatePickerState2,
    dateValidator: (LocalDate) -> Boolean,
    colors: PickerColors,
) {
    val locale: Locale = LocalLocale.current
    // Number of cells between the locale's first day of the week and the first day of the month
    val daysFromStartOfWeekToFirstOfMonth = remember(month, locale) {
        val firstDayOfWeek = WeekFields.of(locale).firstDayOfWeek.value
        val padding = month.date.dayOfWeek.value - firstDayOfWeek
        if (padding < 0) padding + 7 else padding
    }
    ProvideTextStyle(LocalTypography.current.body) {
        MonthDays(daysFromStartOfWeekToFirstOfMonth, month, today, stateData, colors, onDateSelected, dateValidator)
    }
}

/**
 * The month navigation with the year picker button and the previous/next buttons.
 *
 * @param modifier                  the [Modifier] to be applied to this header
 * @param enabled                   enables the next month button
 * @param checked                   enables the previous month button
 * @param expanded                  indicates whether the year picker is visible; the previous/next
 * buttons are hidden while it is
 * @param yearPickerText            the text of the year picker button
 * @param onNextClicked             called when the next month button is clicked
 * @param onPreviousClicked         called when the previous month button is clicked
 * @param onYearPickerButtonClicked called when the year picker button is clicked
 */
@Composable
fun YearPickerHeader(
    modifier: Modifier,
    enabled: Boolean,
    checked: Boolean,
    expanded: Boolean,
    yearPickerText: String,
    onNextClicked: () -> Unit,
    onPreviousClicked: () -> Unit,
    onYearPickerButtonClicked: () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .requiredHeight(LocalSpacing.current.extraLarge),
        horizontalArrangement = if (expanded) Arrangement.Start else Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        YearPickerMenuButton(
            onClick = onYearPickerButtonClicked,
            expanded = expanded,
            content = { Text(yearPickerText) }
        )
        if (!expanded) {
            Row {
                IconButton(
                    onClick = onPreviousClicked,
                    enabled = checked,
                    content = DatePickerIcons.previousMonth
                )
                IconButton(
                    onClick = onNextClicked,
                    enabled = enabled,
                    content = DatePickerIcons.nextMonth
                )
            }
        }
    }
}

/**
 * Shows the month picker or the date input field depending on the display mode.
 */
@Composable
fun DisplayModeSwitch(
    state: ConfirmDialogState,
    dateValidator: (LocalDate) -> Boolean,
    colors: PickerColors
) {
    AnimatedContent(
        targetState = state.displayMode.value,
        label = "Date picker display mode switch"
    ) { mode ->
        if (mode == DisplayMode(1)) {
            DateInputField(state.stateData, dateValidator)
        } else {
            DatePickerMonthPage(state.stateData, dateValidator, colors)
        }
    }
}

@Composable
fun WeekdayHeader(colors: PickerColors) {
    val locale: Locale = LocalLocale.current
    val firstDayOfWeek = remember(locale) { WeekFields.of(locale).firstDayOfWeek.value }

    val weekdayLocale: Locale = LocalLocale.current
    val daysOfWeek = remember(weekdayLocale) {
        val weeks = DayOfWeek.values()
        val list = ArrayList<Pair<String, String>>(weeks.size)
        for (week in weeks) {
            list.add(Pair(week.getDisplayName(TextStyle.FULL, weekdayLocale), week.getDisplayName(TextStyle.NARROW, weekdayLocale)))
        }
        list
    }

    // Rotate the day names so that they start with the locale's first day of the week
    val daysFromMonthStart = ArrayList<Pair<String, String>>()
    // DayOfWeek.values() is in Monday-first order, so the index is the first day's value minus 1.
    // A Sunday start (7) gives index 6 and the order Sunday, Monday … Saturday. A Monday start
    // gives 0 and leaves the list unchanged.
    val startIndex = firstDayOfWeek - 1
    for (i in startIndex until daysOfWeek.size) {
        daysFromMonthStart.add(daysOfWeek[i])
    }
    for (i in 0 until startIndex) {
        daysFromMonthStart.add(daysOfWeek[i])
    }

    CompositionLocalProvider(LocalContentColor provides colors.weekdayContentColor) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            for (day in daysFromMonthStart) {
                // Only the narrow name is shown in each column.
                Text(text = day.second)
            }
        }
    }
}

/**
 * A selectable year cell.
 *
 * @param modifier the [Modifier] to be applied to the cell
 * @param selected indicates if the year is selected
 * @param enabled  draws a border and uses the current year content color when the year is not selected
 * @param onClick  called when the cell is clicked
 * @param colors   [PickerColors] used to resolve the colors of this cell
 * @param content  the content of the cell
 */
@Composable
fun YearItem(
    modifier: Modifier,
    selected: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
    colors: PickerColors,
    content: @Composable () -> Unit,
) {
    // Only enabled and selected are keys, so a change to the colors alone keeps the earlier
    // border.
    val border = remember(enabled, selected) {
        if (enabled && !selected) {
            BorderStroke(DatePickerKt.BorderWidth, colors.todayDateBorderColor)
        } else {
            null
        }
    }
    // Both colors use the same 100 ms tween so the fill and the text change together.
    val containerColor = animateColorAsState(
        if (selected) colors.selectedYearContainerColor else Color.Transparent,
        tween(durationMillis = 100),
        label = "Year container color"
    )
    // Selection takes priority over enabled, and enabled takes priority over the plain year color.
    val contentColor = animateColorAsState(
        if (selected) {
            colors.selectedYearContentColor
        } else if (enabled) {
            colors.currentYearContentColor
        } else {
            colors.yearContentColor
        },
        tween(durationMillis = 100),
        label = "Year content color"
    )
    Surface(
        selected = selected,
        onClick = onClick,
        modifier = modifier,
        shape = CircleShape,
        color = containerColor.value,
        contentColor = contentColor.value,
        border = border
    ) {
        content()
    }
}

/**
 * A grid of year labels.
 *
 * @param modifier       the [Modifier] to be applied to the grid
 * @param onYearSelected called when a year is selected
 * @param colors         [PickerColors] used to resolve the colors of this picker
 * @param selectedYear   the selected year
 * @param displayedYear  the year that is displayed
 * @param yearRange      the year range that this date picker will accept a date from
 */
@Composable
fun YearGrid(
    modifier: Modifier,
    onYearSelected: (Int) -> Unit,
    colors: PickerColors,
    selectedYear: Int,
    displayedYear: Int,
    yearRange: IntRange,
) {
    ProvideTextStyle(LocalTypography.current.body) {
        YearGridContent(displayedYear, yearRange, modifier, colors, selectedYear, onYearSelected)
    }
}

/**
 * The button that opens and closes the year picker.
 *
 * @param onClick  called when the button is clicked
 * @param expanded indicates whether the year picker is visible
 * @param modifier not applied; the button always uses the default [Modifier]
 * @param content  the content of the button
 */
@Composable
fun YearPickerMenuButton(
    onClick: () -> Unit,
    expanded: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    P0.c_2.e(
        onClick,
        i5.d_2.P(),
        Modifier,
        false,
        false,
        null,
        CircleShape,
        null,
        false,
        null
    ) {
        content()
        // The arrow follows the text and reflects whether the year picker is open.
        ExpandArrowIcon(expanded)
    }
}

@Composable
fun horizontalPadding(): Dp = LocalSpacing.current.medium

@Composable
fun contentPaddingValues(): PaddingValues = PaddingValues(
    end = LocalSpacing.current.medium,
    bottom = LocalSpacing.current.medium,
)
