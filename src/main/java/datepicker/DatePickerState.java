/*
 * Holds the observable state of a date picker: the selected year and month, the display mode, the
 * year shown by the year picker, and the allowed year range. The constructor checks any given year
 * against the range and seeds the picker year with it, or with today's year. It then applies the
 * initial selection through setSelection, which checks the range again. Switching the display mode
 * moves the picker year to the selected year when there is one.
 */
package datepicker;

import java.time.Month;
import java.time.YearMonth;

import kotlin.ranges.IntRange;

import kotlinx.datetime.Clock;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.TimeZone;
import kotlinx.datetime.TimeZoneKt;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;

import runtime.ComposeEmptyStateFactory;
import runtime.ComposerKt;

public final class DatePickerState {
    public final MutableState displayMode;
    public final MutableState selectedMonth;
    public final MutableState selectedYear;
    public final MutableIntState yearPicker;
    public final IntRange yearRange;

    public DatePickerState(Integer num, Month month, Integer num2, IntRange intRange, int i) {
        this.yearRange = intRange;
        SnapshotMutationPolicy composeEmptyStateFactory = ComposeEmptyStateFactory.DEFAULT;
        this.selectedYear = ComposerKt.createState(null, composeEmptyStateFactory);
        this.selectedMonth = ComposerKt.createState(null, composeEmptyStateFactory);
        // A null year falls back to the current year in the system time zone. That fallback is
        // never checked against intRange, because the range check below runs only for a year that
        // was given.
        int year = num2 != null ? num2.intValue() : currentYear().getYear();
        if (num2 != null) {
            if (!intRange.contains(num2.intValue())) {
                // Both this check and the one in setSelection throw IllegalArgumentException with
                // the message "Failed requirement.".
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
        }
        this.yearPicker = ComposerKt.createIntState(year);
        this.displayMode = ComposerKt.createState(new PickerDisplayMode(i), composeEmptyStateFactory);
        setSelection(num, month);
    }

    /**
     * Returns today's full LocalDate in the system default time zone, not just a year; callers
     * take getYear from it.
     */
    public static LocalDate currentYear() {
        return TimeZoneKt.toLocalDateTime(Clock.System.INSTANCE.now(), TimeZone.Companion.currentSystemDefault()).getDate();
    }

    public final int getDisplayMode() {
        return ((PickerDisplayMode) this.displayMode.getValue()).mode;
    }

    /**
     * Returns null unless both the year and the month are set, so a year with no month still gives
     * null.
     */
    public final YearMonth getSelectedYearMonth() {
        Month month = (Month) this.selectedMonth.getValue();
        Integer num = (Integer) this.selectedYear.getValue();
        if (month == null || num == null) {
            return null;
        }
        return YearMonth.of(num.intValue(), month);
    }

    public final void setDisplayMode(int i) {
        // With no full selection the picker year keeps its value; the mode is updated either way.
        YearMonth selectedYearMonth = getSelectedYearMonth();
        if (selectedYearMonth != null) {
            int year = selectedYearMonth.getYear();
            this.yearPicker.setIntValue(year);
        }
        this.displayMode.setValue(new PickerDisplayMode(i));
    }

    /**
     * A null year skips the range check, so the selection can be cleared. The month is stored
     * without any check, even when the year is null.
     */
    public final void setSelection(Integer num, Month month) {
        if (num != null) {
            if (!this.yearRange.contains(num.intValue())) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
        }
        this.selectedYear.setValue(num);
        this.selectedMonth.setValue(month);
    }
}
