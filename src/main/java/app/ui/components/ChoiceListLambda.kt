/*
 * Interprets one input in three ways chosen by kind, casting the seven captured arguments to
 * whatever that branch needs. Kind 0 turns a slider drag delta into a new thumb offset, snaps it
 * to the tick fractions, maps the snapped position into the value range and reports it. Kind 1
 * fills a LazyListScope with an optional sticky header and keyed rows for each picker group. Any
 * other kind filters date text edits, validates complete input and publishes an error message plus
 * the parsed date or null.
 */
package app.ui.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.util.lerp
import com.branerix.mobile.model.domain.fillPlaceholders
import datepicker.DateInputFormat
import datepicker.DateInputValidator
import datepicker.DateParser
import dates.formatDateWithSkeleton
import formatting.toLocalizedString
import grouplambdas.HeaderContentLambda
import keylambdas.ItemKeyLambda
import listlambdas.IndexedContentTypeLambda
import listlambdas.IndexedKeyLambda
import app.picker.PickerGroupModel
import app.picker.PickerListItemRenderer
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

import kotlinx.datetime.LocalDate

/**
 * Each argument's type depends on kind and is checked only by the casts in invoke, so a wrong
 * argument fails with a ClassCastException when the lambda runs, not when it is built.
 */
internal class ChoiceListLambda(
	private val firstArg: Any?,
	private val secondArg: Any?,
	private val thirdArg: Any?,
	private val fourthArg: Any?,
	private val fifthArg: Any?,
	private val sixthArg: Any?,
	private val seventhArg: Any?,
	private val kind: Int
) : Function1<Any?, Any> {

	@OptIn(ExperimentalFoundationApi::class)
	@Suppress("UNCHECKED_CAST")
	override fun invoke(p1: Any?): Any {
		when (kind) {
			0 -> {
				val drag = p1 as Float

				val totalWidth = firstArg as MutableIntState
				val thumbWidth = secondArg as MutableFloatState
				val rawOffset = thirdArg as MutableFloatState
				val pressOffset = fourthArg as MutableFloatState
				val tickFractions = fifthArg as FloatArray
				val onValueChangeState = sixthArg as State<*>
				val valueRange = seventhArg as ClosedFloatingPointRange<Float>

				val total = totalWidth.intValue.toFloat()
				val thumb = thumbWidth.floatValue
				// The thumb centre may move between half a thumb from each end: a 300 px track
				// with a 20 px thumb gives min 10 and max 290, and a track narrower than the thumb
				// floors max at 0 and clamps min down to it.
				val max = max(total - thumb / 2f, 0f)
				val min = min(thumbWidth.floatValue / 2f, max)
				val dragged = rawOffset.floatValue + drag
				// The press offset is added on this drag and then zeroed, so it counts once: raw
				// 100, press 5 and drag 3 give 108. The raw offset stays unsnapped, so later drags
				// build on the real finger position.
				rawOffset.floatValue = pressOffset.floatValue + dragged
				pressOffset.floatValue = 0.0f
				val offset = FlingHelper.snapValueToTick(
					rawOffset.floatValue,
					min,
					max,
					tickFractions
				)
				// The callback is read from State on every drag, so the newest one is called.
				val onValueChanged = onValueChangeState.value as (Float) -> Unit
				val start = valueRange.start
				val fraction = FlingHelper.calcFraction(min, max, offset)
				// The snapped position's fraction of min..max is interpolated into the value
				// range: for 0..100, a fraction of 0.25 reports 25.
				onValueChanged(lerp(start, valueRange.endInclusive, fraction))
			}

			1 -> {
				val scope = p1 as LazyListScope
				val groups = firstArg as List<PickerGroupModel>
				val itemKey = thirdArg as Function1<*, *>
				val itemLabel = fourthArg as Function1<*, *>
				val selection = sixthArg as SnapshotStateList<*>
				val onCheckedChange = seventhArg as Function2<*, *, *>

				for (group in groups) {
					val title = group.title
					if (title != null) {
						// The header key is the group's toString(), which must differ from every
						// other key in the list.
						val key = group.toString()
						val header = HeaderContentLambda(secondArg as Function3<*, *, *, *>, 10, title)
						scope.stickyHeader(
							key = key,
							content = composableLambdaInstance(-822827716, true, header) as @Composable LazyItemScope.() -> Unit
						)
					}
					// Row keys come from itemKey applied to each index of this group's items, and
					// content types are derived from the same list.
					val keyMapper = ItemKeyLambda(itemKey, 14)
					val items = group.items
					val size = items.size
					val indexedKey = IndexedKeyLambda(keyMapper, items, 10)
					val contentType = IndexedContentTypeLambda(5, items)
					// Checked state lives in the shared selection list and is changed through
					// onCheckedChange, not stored per row.
					val content = PickerListItemRenderer(items, itemLabel, fifthArg as Function3<*, *, *, *>, selection, onCheckedChange)
					scope.items(
						size,
						indexedKey,
						contentType,
						composableLambdaInstance(-632812321, true, content) as @Composable LazyItemScope.(Int) -> Unit
					)
				}
			}

			else -> {
				val input = p1 as TextFieldValue

				val dateInputFormat = firstArg as DateInputFormat
				val errorText = secondArg as MutableState<String>
				val onDateChanged = thirdArg as (LocalDate?) -> Unit
				val dateParser = fourthArg as DateParser
				val dateInputValidator = fifthArg as DateInputValidator
				val locale = sixthArg as Locale
				val text = seventhArg as MutableState<TextFieldValue>

				// Only digit input no longer than the pattern is accepted; anything else is ignored
				if (input.annotatedString.text.length <= dateInputFormat.patternWithoutDelimiters.length) {
					val annotatedString = input.annotatedString
					// A rejected edit leaves text unchanged and calls neither errorText nor
					// onDateChanged.
					if (annotatedString.text.all { Character.isDigit(it) }) {
						text.value = input
						val value = annotatedString.text.trim()
						var errorMessage = ""
						val pattern = dateInputFormat.patternWithoutDelimiters
						// Together with the length check above, parsing happens only at exactly
						// the pattern length: for an 8-character pattern, 7 digits clear the error
						// and report null, while 8 digits are parsed.
						if (value.isNotEmpty() && value.length >= pattern.length) {
							val parsedDate = dateParser.parse(value, pattern)
							if (parsedDate == null) {
								errorMessage = dateInputValidator.errorDateInvalidPattern.fillPlaceholders(
									dateInputValidator.dateInputFormat.patternWithoutDelimiters.uppercase(Locale.ROOT)
								)
							} else {
								val year = parsedDate.year
								val yearRange = dateInputValidator.yearRange
								// The year range is checked before the custom validator, so only
								// the first failure's message is shown.
								if (year !in yearRange) {
									errorMessage = dateInputValidator.errorDateOutOfYearRange.fillPlaceholders(
										yearRange.first.toLocalizedString(locale),
										yearRange.last.toLocalizedString(locale)
									)
								} else if (!(dateInputValidator.dateValidator(parsedDate) as Boolean)) {
									errorMessage = dateInputValidator.errorDateNotAllowed.fillPlaceholders(
										parsedDate.formatDateWithSkeleton(
											dateInputValidator.errorDateNotAllowedSkeleton,
											locale
										)
									)
								}
							}
							errorText.value = errorMessage
							// The date is reported only when no message was set; any failure
							// reports null.
							onDateChanged(if (errorText.value.isEmpty()) parsedDate else null)
						} else {
							// Empty or partial input clears any earlier error and the reported
							// date.
							errorText.value = ""
							onDateChanged(null)
						}
					}
				}
			}
		}
		return Unit
	}
}
