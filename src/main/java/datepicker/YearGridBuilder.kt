/*
 * Fills a lazy grid with one item per year in `yearRange`, using the range's count as the item
 * count. Each item is drawn by a `YearGridItem` sharing the same range, selection, current year,
 * callback and colors, so an empty range yields no items.
 */
package datepicker

import kotlin.jvm.functions.Function1
import app.compose.runtime.ComposableLambda
import lazygrid.LazyGridItemKeys
import lazygrid.LazyGridScope

class YearGridBuilder(
    val yearRange: IntRange,
    val selectedYear: Int,
    val currentYear: Int,
    val onYearSelected: Function1<Int, Unit>,
    val colors: ColorsHolder,
) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        val lazyGridScope = o as LazyGridScope
        val size = yearRange.count()
        lazyGridScope.items(
            size,
            null,
            null,
            LazyGridItemKeys.contentTypeDefault,
            ComposableLambda(YearGridItem(yearRange, selectedYear, currentYear, onYearSelected, colors), true, 897042436)
        )
        return Unit
    }
}
