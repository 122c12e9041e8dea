// Cases of TaskDispatcher that nothing in the code constructs; kept out of the build.
package account.ui

import androidx.compose.ui.graphics.Matrix
import chart.ChartData
import app.model.shared.PriceChartDataPointDto
import app.model.shared.ProductDetailsDto
import app.model.shared.SortCriterion
import com.branerix.mobile.model.api.response.MailSettingsCategoryListItemDto
import com.branerix.mobile.model.api.response.Model
import com.branerix.mobile.model.api.response.NotificationInboxItemDto
import com.branerix.mobile.model.api.response.QuickFilter
import com.branerix.mobile.model.api.response.SearchManufacturer
import app.result.DeselectPill
import app.result.PriceFilterItem
import java.io.IOException
import kotlin.reflect.KClass
import app.manufacturer.ModelEntry
import app.manufacturers.state.ListItem
import app.browser.target.OpenTarget
import search.ui.CheckableSuggestion
import app.search4.SuggestionItem
import app.marker.TeaserTileClick
import kotlinx.serialization.KSerializer

/**
 * Runs one small action picked by kind, casting handler and input to the types that case expects;
 * a mismatch throws ClassCastException. invoke returns the case's result: Unit from callbacks, a
 * Matrix for 2 and a Boolean for 7.
 */
private class TaskDispatcherUnused(private val handler: Any?, val kind: Int, private val input: Any?) {
    @Suppress("UNCHECKED_CAST")
    fun invoke(): Any? {
        val value = input
        // Every kind without its own case, such as 9, 13 or 16, reaches the else branch.
        return when (kind) {
            0 -> (handler as (SortCriterion) -> Unit).invoke(value as SortCriterion)
            1 -> (handler as (NotificationInboxItemDto) -> Unit).invoke(value as NotificationInboxItemDto)
            2 -> {
                val chartData = handler as ChartData
                require(chartData.yValues.size >= 2) {
                    "Y axis must contain at least two values, because the chart is sized in between the min() and max() of y axis' values."
                }
                val matrix = Matrix()
                // Both bounds are multiplied by axis.factor, so values 10 and 20 with factor 1.5
                // give a range of 15 to 30.
                val minY = (chartData.yValues.minBy { it } * chartData.axis.factor).toFloat()
                val maxY = (chartData.yValues.maxBy { it } * chartData.axis.factor).toFloat()
                val points = value as List<*>
                // first() and last() throw NoSuchElementException when the list of points is
                // empty.
                val firstMillis = (points.first() as PriceChartDataPointDto).date.toEpochMilliseconds()
                val lastMillis = (points.last() as PriceChartDataPointDto).date.toEpochMilliseconds()
                // Maps the time range and the scaled y range onto 0..1
                matrix.scale(1f / (lastMillis.toFloat() - firstMillis), 1f / (maxY - minY), 1f)
                // Compose's Matrix.translate applies before the scale set above, so a point maps
                // to ((t - first) / (last - first), (y - minY) / (maxY - minY)); with times 1000
                // to 3000 and y from 15 to 30, the point (2000, 22.5) maps to (0.5, 0.5).
                matrix.translate(-firstMillis.toFloat(), -minY)
                matrix
            }
            // Only the product's id is passed, and it may be null.
            3 -> {
                (handler as (Long?) -> Unit).invoke((value as ProductDetailsDto).productId)
            }
            4 -> {
                (handler as (MailSettingsCategoryListItemDto) -> Unit).invoke(value as MailSettingsCategoryListItemDto)
            }
            5 -> {
                (handler as (DeselectPill) -> Unit).invoke(DeselectPill((value as PriceFilterItem)))
            }
            6 -> {
                (value as? QuickFilter)?.let { (handler as (QuickFilter) -> Unit).invoke(it) }
                Unit
            }
            // Returns whether the handler set holds the suggestion's item id; no callback runs.
            7 -> (handler as Set<*>).contains((value as CheckableSuggestion).item.id)
            8 -> {
                (handler as (TeaserTileClick) -> Unit).invoke(TeaserTileClick((value as SuggestionItem).searchSuggestion))
            }
            10 -> {
                (handler as (SearchManufacturer) -> Unit).invoke((value as ModelEntry).data)
            }
            11 -> (handler as (Model) -> Unit).invoke((value as ListItem).data)
            12 -> (handler as (Int?) -> Unit).invoke(value as Int?)
            // Applies the handler's e to the KClass input, casts the result to KSerializer and
            // returns what oc.k gives for it.
            14 -> oc.k(
                ((handler as com.google.android.gms.internal.measurement.D_2).e as (KClass<*>) -> Any?)
                    .invoke(value as KClass<*>) as KSerializer
            )
            15 -> (handler as (OpenTarget) -> Unit).invoke(value as OpenTarget)
            else -> {
                val connection = value as zc.p_2
                val reader = handler as zc.t_2
                // Both codes stay INTERNAL_ERROR if a throwable other than IOException ends the
                // read; that throwable still propagates once finally has run.
                var connectionErrorCode = zc.a_2.INTERNAL_ERROR
                var streamErrorCode = zc.a_2.INTERNAL_ERROR
                var exception: IOException? = null
                try {
                    // f runs once, before c is called repeatedly.
                    reader.f(this)
                    // Reads frames until the reader reports the end of the stream
                    while (reader.c(false, this)) {
                    }
                    // A normal end reports NO_ERROR for the connection and CANCEL for the stream.
                    connectionErrorCode = zc.a_2.NO_ERROR
                    streamErrorCode = zc.a_2.CANCEL
                } catch (e: IOException) {
                    // The IOException is kept and passed on to connection.c rather than rethrown,
                    // with PROTOCOL_ERROR for both codes.
                    exception = e
                    connectionErrorCode = zc.a_2.PROTOCOL_ERROR
                    streamErrorCode = zc.a_2.PROTOCOL_ERROR
                } finally {
                    // Runs on every path: connection.c gets the codes and the exception first, and
                    // tc.b_2.d gets the reader after it.
                    connection.c(connectionErrorCode, streamErrorCode, exception)
                    tc.b_2.d(reader)
                }
                Unit
            }
        }
    }

    /**
     * Builds kind 6, which calls the handler only when the input is a QuickFilter.
     */
    constructor(input: Any?, handler: Function1<*, *>) : this(handler, 6, input)

    /**
     * Builds kind 16, handled by the else branch, with the reader as handler and the connection as
     * input.
     */
    constructor(connection: zc.p_2?, reader: zc.t_2) : this(reader, 16, connection)
}
