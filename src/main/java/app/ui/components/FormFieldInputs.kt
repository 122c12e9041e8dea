/*
 * Draws each form field's input with Material 3 text fields, chips, a checkbox and a date picker
 * dialog. None of these inputs keeps the field's value in its own state; the value always comes in
 * from the caller, and edits only leave through updateModel. Number, frequency and money inputs
 * keep the typed text beside its parsed value, so text that doesn't parse stays on screen with a
 * null value. Both date inputs go through DatePickerField, whose only state is whether its dialog
 * is open. Each open or close is reported to onLaunchDialog, and a picked day moves between the
 * picker and the model as millis at midnight UTC.
 */
package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import app.model.shared.HtmlText
import buttons.PrimaryButton
import com.branerix.mobile.model.api.request.PhoneNumberDto
import com.branerix.mobile.model.domain.FrequencyInput
import com.branerix.mobile.model.domain.MoneyInput
import com.branerix.mobile.model.domain.NumberInput
import java.time.Instant
import java.time.YearMonth
import java.time.ZoneOffset
import kotlinx.datetime.LocalDate

// The inputs that FormScope's fields draw: each shows its value, marks an error and hands a changed
// value to updateModel; a field's messages are listed under it by FormScope.

/** A date field of a birthday: tapping it opens a date picker within [yearRange]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BirthdayInput(
    hasError: Boolean,
    label: String?,
    modifier: Modifier,
    value: LocalDate?,
    updateModel: (LocalDate?) -> Unit,
    yearRange: IntRange?,
    initialLocalDate: LocalDate?,
    onLaunchDialog: ((Boolean) -> Unit)?,
    supportingText: (@Composable () -> Unit)?,
) {
    // The picker starts on the stored date, or on initialLocalDate while none is stored. The field
    // shows the date's toString, so it is empty while value is null.
    DatePickerField(value?.toString(), label, hasError, supportingText, modifier, yearRange, (value ?: initialLocalDate)?.toEpochMillis(), onLaunchDialog) {
        // Reading the millis in UTC, the zone toEpochMillis writes them in, gives back the same
        // calendar day whatever the device's time zone is.
        val date = Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDate()
        // Rebuilds a kotlinx LocalDate field by field. monthValue is already 1-based, as that
        // constructor expects.
        updateModel(LocalDate(date.year, date.monthValue, date.dayOfMonth))
    }
}

/** A month-and-year field: tapping it opens a date picker within [yearRange]; the chosen day's month is kept. */
@Suppress("UNCHECKED_CAST")
@Composable
fun <T> DateInput(
    initialYear: Int?,
    yearRange: IntRange?,
    onLaunchDialog: ((Boolean) -> Unit)?,
    supportingText: (@Composable () -> Unit)?,
    label: String?,
    value: T,
    hasError: Boolean,
    updateModel: (T) -> Unit,
) {
    // Only a YearMonth value seeds the picker, at its first day: 2021-05 starts on 2021-05-01. Any
    // other value falls back to 1 January of initialYear, and with neither the picker opens with
    // nothing selected.
    val initial = (value as? YearMonth)?.atDay(1) ?: initialYear?.let { java.time.LocalDate.of(it, 1, 1) }
    // The field shows the value's toString, for example 2021-05, and always fills the width.
    DatePickerField(value?.toString(), label, hasError, supportingText, Modifier.fillMaxWidth(), yearRange,
        initial?.atStartOfDay(ZoneOffset.UTC)?.toInstant()?.toEpochMilli(), onLaunchDialog) {
        // Only the month and year of the picked day are kept. T must be YearMonth for this
        // unchecked cast to hold.
        updateModel(YearMonth.from(Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC)) as T)
    }
}

/**
 * Gives midnight UTC in millis, the form DatePickerField hands the picker. month.ordinal + 1 turns
 * the 0-based enum order into the month number, so MARCH (ordinal 2) gives 3.
 */
private fun LocalDate.toEpochMillis(): Long =
    java.time.LocalDate.of(year, month.ordinal + 1, day).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()

/**
 * A field that opens a DatePickerDialog when tapped. It passes the chosen millis to onPicked only
 * when OK is pressed while a date is selected.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun DatePickerField(
    text: String?,
    label: String?,
    hasError: Boolean,
    supportingText: (@Composable () -> Unit)?,
    modifier: Modifier,
    yearRange: IntRange?,
    initialMillis: Long?,
    onLaunchDialog: ((Boolean) -> Unit)?,
    onPicked: (Long) -> Unit,
) {
    // Remembered per place in the composition, so the dialog's open state is lost if the field
    // leaves the composition.
    var open by remember { mutableStateOf(false) }
    // Every open and close passes through here, so onLaunchDialog hears each change, including a
    // dismissal.
    val setOpen = { shown: Boolean -> open = shown; onLaunchDialog?.invoke(shown) }
    // The field is disabled as well as read-only, so it takes no focus or keyboard and the
    // clickable modifier gets the tap; its text then draws in the disabled colours.
    OutlinedTextField(
        value = text.orEmpty(),
        onValueChange = {},
        readOnly = true,
        enabled = false,
        label = label?.let { { Text(it) } },
        isError = hasError,
        supportingText = supportingText,
        modifier = modifier.fillMaxWidth().clickable { setOpen(true) },
    )
    // The picker state is created only while the dialog is open, so each opening starts again from
    // initialMillis instead of an earlier unconfirmed choice.
    if (open) {
        // Without a yearRange the picker spans the years 1900 to 2100.
        val state = rememberDatePickerState(initialSelectedDateMillis = initialMillis, yearRange = yearRange ?: IntRange(1900, 2100))
        // Dismissing closes the dialog without calling onPicked; pressing OK with no date selected
        // only closes it.
        DatePickerDialog(
            onDismissRequest = { setOpen(false) },
            confirmButton = {
                TextButton(onClick = { state.selectedDateMillis?.let(onPicked); setOpen(false) }) { Text("OK") }
            },
        ) { DatePicker(state) }
    }
}

/** A movement's frequency: its number, its unit (tapping opens the unit choice) and whether it is given. */
@Composable
fun FrequencyFieldContent(
    frequencyUnitLabel: String,
    onUnitClick: () -> Unit,
    checked: Boolean,
    enabled: Boolean,
    supportingText: (@Composable () -> Unit)?,
    onNext: () -> Unit,
    value: FrequencyInput,
    hasError: Boolean,
    updateModel: (FrequencyInput) -> Unit,
) {
    // The number field takes the row's spare width and the unit button keeps its own.
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The text is kept as typed and its value is parsed with a comma read as a decimal point:
        // "2,5" gives 2.5, while "abc" keeps the text with a null value. The number can be edited
        // only while checked is true; nothing here changes checked.
        OutlinedTextField(
            value = value.frequency.input.orEmpty(),
            onValueChange = { updateModel(value.copy(frequency = NumberInput(it, it.replace(',', '.').toBigDecimalOrNull()))) },
            enabled = enabled && checked,
            isError = hasError,
            supportingText = supportingText,
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            keyboardActions = KeyboardActions(onNext = { onNext() }),
            modifier = Modifier.weight(1f),
        )
        // The unit button depends on enabled alone, so the unit can still be changed while the
        // number is unchecked.
        TextButton(onClick = onUnitClick, enabled = enabled) { Text(frequencyUnitLabel) }
    }
}

/** A number with its unit after it, shown through [format] and read back through [parse]. */
@Composable
fun <T> UnitTextInput(
    value: T,
    hasError: Boolean,
    readOnly: Boolean,
    supportingText: (@Composable () -> Unit)?,
    unit: String,
    format: (T) -> String,
    keyboardOptions: KeyboardOptions,
    parse: (String) -> T,
    onNext: () -> Unit,
    updateModel: (T) -> Unit,
) {
    // Each keystroke goes through parse and comes back through format, so the field shows the
    // formatted form of what was parsed, not the raw keystrokes.
    OutlinedTextField(
        value = format(value),
        onValueChange = { updateModel(parse(it)) },
        readOnly = readOnly,
        isError = hasError,
        supportingText = supportingText,
        suffix = { Text(unit) },
        singleLine = true,
        keyboardOptions = keyboardOptions,
        keyboardActions = KeyboardActions(onNext = { onNext() }),
        modifier = Modifier.fillMaxWidth(),
    )
}

/** A whole number: the typed text is kept beside its value, read through [parse]. */
@Composable
fun NumberTextInput(
    value: NumberInput<Int>,
    hasError: Boolean,
    readOnly: Boolean,
    format: (Int?) -> String,
    modifier: Modifier,
    keyboardOptions: KeyboardOptions,
    supportingText: (@Composable () -> Unit)?,
    parse: (String) -> Int?,
    onNext: () -> Unit,
    updateModel: (NumberInput<Int>) -> Unit,
) {
    // Typed text wins over the value: format(value) is shown only while input is null, so text
    // that parse rejects stays visible with a null value.
    OutlinedTextField(
        value = value.input ?: format(value.value),
        onValueChange = { updateModel(NumberInput(it, parse(it))) },
        readOnly = readOnly,
        isError = hasError,
        supportingText = supportingText,
        singleLine = true,
        keyboardOptions = keyboardOptions,
        keyboardActions = KeyboardActions(onNext = { onNext() }),
        modifier = modifier.fillMaxWidth(),
    )
}

/** The opt-in of the given [index]: a checkbox with its text. */
@Composable
fun OptInCheckbox(
    index: Int,
    label: HtmlText,
    value: Map<Int, Boolean>,
    hasError: Boolean,
    updateModel: (Map<Int, Boolean>) -> Unit,
) {
    // The checkbox and its text sit side by side, centred on one line.
    Row(verticalAlignment = Alignment.CenterVertically) {
        // A missing index counts as unchecked. A toggle returns a new map with only this index
        // replaced and the others left as they were.
        Checkbox(checked = value[index] == true, onCheckedChange = { updateModel(value + (index to it)) })
        // Shows label.html directly. An error changes only its colour, to the theme's error
        // colour.
        Text(label.html, color = if (hasError) androidx.compose.material3.MaterialTheme.colorScheme.error else androidx.compose.ui.graphics.Color.Unspecified)
    }
}

/** A text field that may also be tapped as a whole ([onClick]), with a helper text under it. */
@Suppress("UNCHECKED_CAST")
@Composable
fun <T> ClickableTextInput(
    readOnly: Boolean,
    singleLine: Boolean,
    placeholder: String?,
    onNext: () -> Unit,
    label: String?,
    helperText: String?,
    onClick: () -> Unit,
    value: T,
    hasError: Boolean,
    updateModel: (T) -> Unit,
) {
    // The field reports its presses through this source. Watching it lets a tap reach onClick
    // while typing into the field still works.
    val interactionSource = remember { MutableInteractionSource() }
    // A release counts as a click. The effect restarts when onClick changes, so the newest
    // callback runs.
    LaunchedEffect(interactionSource, onClick) { interactionSource.interactions.collect { if (it is PressInteraction.Release) onClick() } }
    // The value is shown through toString and typed text is cast straight to T, so edits need T to
    // be String.
    OutlinedTextField(
        value = value?.toString().orEmpty(),
        onValueChange = { updateModel(it as T) },
        readOnly = readOnly,
        singleLine = singleLine,
        label = label?.let { { Text(it) } },
        placeholder = placeholder?.let { { Text(it) } },
        supportingText = helperText?.let { { Text(it) } },
        isError = hasError,
        keyboardActions = KeyboardActions(onNext = { onNext() }),
        interactionSource = interactionSource,
        modifier = Modifier.fillMaxWidth(),
    )
}

/** A phone number behind its calling code, which is chosen by tapping it. */
@Composable
fun PhoneNumberInput(
    callingCode: String?,
    onCallingCodeClick: () -> Unit,
    supportingText: (@Composable () -> Unit)?,
    value: PhoneNumberDto,
    hasError: Boolean,
    updateModel: (PhoneNumberDto) -> Unit,
) {
    // The calling-code button comes first and the number fills the rest of the row.
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Without a callingCode label the button shows the value's countryCode after a plus sign:
        // 49 gives +49.
        TextButton(onClick = onCallingCodeClick) { Text(callingCode ?: "+${value.countryCode}") }
        // Only the number part is edited; copy keeps countryCode as it was.
        OutlinedTextField(
            value = value.phoneNumber,
            onValueChange = { updateModel(value.copy(phoneNumber = it)) },
            isError = hasError,
            supportingText = supportingText,
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            modifier = Modifier.weight(1f),
        )
    }
}

/** An amount of money: the typed text beside its amount, with the currency, which is chosen by tapping it. */
@Suppress("UNCHECKED_CAST")
@Composable
fun <T> PriceInput(
    currencyCode: String,
    onCurrencyClick: () -> Unit,
    enabled: Boolean,
    placeholder: String?,
    supportingText: (@Composable () -> Unit)?,
    value: T,
    hasError: Boolean,
    updateModel: (T) -> Unit,
) {
    // value must be a MoneyInput for this cast to hold.
    val money = value as MoneyInput
    // As with the frequency, a comma is read as a decimal point: "12,50" gives the amount 12.50,
    // and text that doesn't parse keeps a null amount. The currency button sits inside the field
    // as its trailing icon and shares its enabled state.
    OutlinedTextField(
        value = money.input.orEmpty(),
        onValueChange = { updateModel(money.copy(input = it, amount = it.replace(',', '.').toBigDecimalOrNull()) as T) },
        enabled = enabled,
        isError = hasError,
        placeholder = placeholder?.let { { Text(it) } },
        supportingText = supportingText,
        trailingIcon = { TextButton(onClick = onCurrencyClick, enabled = enabled) { Text(currencyCode) } },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
        modifier = Modifier.fillMaxWidth(),
    )
}

/** One of [items], each a chip labelled by [formatter]; [disabledItems] can't be chosen. */
@Composable
fun <T> OptionsInput(
    orientation: Orientation,
    itemModifier: Modifier,
    spacing: Dp,
    label: @Composable () -> Unit,
    items: List<T>,
    formatter: @Composable (T) -> String,
    disabledItems: List<T>,
    value: T,
    hasError: Boolean,
    updateModel: (T) -> Unit,
) {
    // The label is emitted before the chips, into the caller's layout rather than inside the Row
    // or Column below.
    label()
    // Each item equal to value is shown selected, and a tap hands that item to updateModel even if
    // it is already selected.
    val chips = @Composable {
        items.forEach { item ->
            FilterChip(
                selected = item == value,
                onClick = { updateModel(item) },
                label = { Text(formatter(item)) },
                enabled = item !in disabledItems,
                modifier = itemModifier,
            )
        }
    }
    // Horizontal places the chips in a Row; any other orientation places them in a Column. Either
    // way they are spaced by spacing.
    if (orientation == Orientation.Horizontal) {
        Row(horizontalArrangement = Arrangement.spacedBy(spacing)) { chips() }
    } else {
        Column(verticalArrangement = Arrangement.spacedBy(spacing)) { chips() }
    }
}

/** A chosen value shown through [text] (or [placeholder] while there is none); tapping it opens the choice. */
@Composable
fun <T> SelectionInput(
    text: @Composable (T) -> String,
    onClick: () -> Unit,
    editable: Boolean,
    supportingText: (@Composable () -> Unit)?,
    placeholder: String?,
    subtitle: (@Composable (T) -> String)?,
    value: T,
    hasError: Boolean,
    updateModel: (T) -> Unit,
) {
    // The enabled field takes the tap for its focus, so a click modifier around it never fires: its presses open the choice.
    val interactionSource = remember { MutableInteractionSource() }
    LaunchedEffect(interactionSource, onClick) { interactionSource.interactions.collect { if (it is PressInteraction.Release) onClick() } }
    // A null value shows empty text without calling text. The subtitle, when given, becomes the
    // field's label and is computed from the same value. The field is always read-only, and
    // editable only decides whether it is enabled.
    OutlinedTextField(
        value = if (value == null) "" else text(value),
        onValueChange = {},
        readOnly = true,
        enabled = editable,
        label = subtitle?.let { { Text(it(value)) } },
        placeholder = placeholder?.let { { Text(it) } },
        supportingText = supportingText,
        isError = hasError,
        interactionSource = interactionSource,
        modifier = Modifier.fillMaxWidth(),
    )
}

/** A form's text field; [maxLength] cuts longer text. */
@Suppress("UNCHECKED_CAST")
@Composable
fun <T> FormTextInput(
    singleLine: Boolean,
    readOnly: Boolean,
    enabled: Boolean,
    keyboardOptions: KeyboardOptions,
    colors: TextFieldColors,
    label: (@Composable () -> Unit)?,
    placeholder: String?,
    leadingIcon: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    minLines: Int,
    maxLines: Int,
    maxLength: Int?,
    onNext: () -> Unit,
    value: T,
    hasError: Boolean,
    updateModel: (T) -> Unit,
) {
    // Text beyond maxLength is cut before it reaches updateModel: with maxLength 5, pasting
    // "abcdefg" stores "abcde". The cast requires T to be String.
    OutlinedTextField(
        value = value?.toString().orEmpty(),
        onValueChange = { updateModel((if (maxLength != null) it.take(maxLength) else it) as T) },
        singleLine = singleLine,
        readOnly = readOnly,
        enabled = enabled,
        keyboardOptions = keyboardOptions,
        keyboardActions = KeyboardActions(onNext = { onNext() }),
        colors = colors,
        label = label,
        placeholder = placeholder?.let { { Text(it) } },
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        isError = hasError,
        minLines = minLines,
        maxLines = maxLines,
        modifier = Modifier.fillMaxWidth(),
    )
}

/** The form's send button, a progress indicator in its label while the form is sent. */
@Composable
fun SubmitButton(text: String, enabled: Boolean, isLoading: Boolean, onClick: () -> Unit) {
    // isLoading goes to PrimaryButton's loading flag, and enabled is passed on as given.
    PrimaryButton(text, onClick, Modifier.fillMaxWidth(), loading = isLoading, enabled = enabled)
}
