/*
 * Draws one year-grid cell. It turns the grid index into a year, formats the year with the current
 * locale and flags whether it matches the selected or current year. It then hands a remembered
 * click callback and the label to `YearPickerMonthItem.yearItem`.
 */
package datepicker

import app.support.ActionDispatcher
import androidx.compose.foundation.layout.d_2
import format.LocalizedNumbers
import functions.LazyGridItemContent
import java.util.Locale
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import labels.YearItemLabel
import app.compose.runtime.ComposableLambdas
import locale.ResourcesLocal
import runtime.Composer
import runtime.ComposerEmpty
import ui.ModifierCompanion
import p0.end

class YearGridItem(
    val yearRange: IntRange,
    val selectedYear: Int,
    val currentYear: Int,
    val onYearSelected: Function1<Int, Unit>,
    val colors: ColorsHolder,
) : LazyGridItemContent {
    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        val intValue = (o1 as Number).toInt()
        val composer = o2 as Composer
        val intValue2 = (o3 as Number).toInt()
        // Fold the index's change state into the flags unless the caller already supplied it
        val flags = if ((intValue2 and 0x70) == 0) intValue2 or (if (composer.changed(intValue)) 32 else 16) else intValue2
        // For example, caller flags of 0 with an unchanged index become 16; 16 and 0x2d1 = 16, not
        // 144, so the cell is still drawn.
        if ((flags and 0x2d1) == 144 && composer.skipping) composer.skipToGroupEnd()
        else {
            // The index is an offset from the range start, so for 1900..2100 index 5 gives 1905,
            // and index 0 gives `yearRange.first`.
            val year = intValue + yearRange.first
            val string = LocalizedNumbers.format(year, composer.consume(ResourcesLocal.localLocale) as Locale)
            val modifier = d_2.i(ModifierCompanion.INSTANCE, 72, 36)
            // Selected and current are checked independently, so one year can be both.
            val selected = year == selectedYear
            val current = year == currentYear
            composer.startReplaceableGroup(567249046)
            val item = onYearSelected
            // The dispatcher is rebuilt when either the callback or the year changes, so a reused
            // slot that now shows a different year does not keep the old year's click action.
            val changed = composer.changed(item) or composer.changed(year)
            var remembered = composer.rememberedValue()
            if (changed || remembered == ComposerEmpty.marker) {
                remembered = ActionDispatcher(item, year, 2)
                composer.updateRememberedValue(remembered)
            }
            val function0 = remembered as Function0<Unit>
            composer.end(false)
            val label = ComposableLambdas.composableLambda(composer, -2047303595, YearItemLabel(string, 15))
            YearPickerMonthItem.yearItem(modifier, selected, current, function0, colors, label, composer, 196614)
        }
        return Unit
    }
}
