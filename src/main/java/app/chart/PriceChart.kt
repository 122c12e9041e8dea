/*
 * Builds the price chart composable from a list of price points. It derives saveable time and
 * price axes, a transformation matrix and three point lists from the data, then passes them with a
 * selection state to a SubcomposeLayout. Every rememberSaveable is keyed on pricePoints, so a new
 * list recomputes all of them. The order of the calls matters: the matrix init takes priceAxis,
 * and each point list init takes the matrix values. mapTimeToOffset maps a time and a price
 * through a matrix to an Offset.
 */
package app.chart

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.layout.SubcomposeLayout
import app.init.InitialValueFactory
import locals.AppLocals
import app.chart.model.PointChange
import app.model.shared.PriceChartDataPointDto
import androidx.compose.ui.unit.dp
import chartaxis.DateAxis
import chartaxis.PriceAxis
import app.restore.RestoreFunction
import app.saver.SaveFunction
import app.state.Savers
import androidx.compose.foundation.layout.Box
import app.executors2.UiHelpers
import app.ui.sidesheet.SideSheetDragHelper
import kotlinx.datetime.Instant

internal object PriceChart {

    val LARGE_PADDING = 12.dp
    val MEDIUM_PADDING = 8.dp
    val SMALL_PADDING = 6.dp
    val LABEL_GAP = SMALL_PADDING

    @Composable
    fun drawPriceChart(
        sampleSpacing: Double,
        currency: String,
        pricePoints: List<PriceChartDataPointDto>,
        modifier: Modifier,
        titleContent: @Composable () -> Unit
    ) {
        // Fewer than two points, including an empty list, emit only an empty Box that takes the
        // modifier. Everything below, including titleContent, is then skipped.
        if (pricePoints.size < 2) {
            Box(modifier)
            return
        }

        val timeAxis = rememberSaveable<DateAxis>(
            pricePoints,
            saver = Saver(SaveFunction(21), ChartRestoreFunction(0)),
            init = ChartAxisFactory(1, pricePoints)
        )
        val priceAxis = rememberSaveable<PriceAxis>(
            pricePoints,
            saver = Saver(SaveFunction(18), RestoreFunction(27)),
            init = ChartAxisFactory(0, pricePoints)
        )

        // The Matrix is only kept as its FloatArray values. SAVER writes those values, and
        // FloatArrayToMatrix rebuilds the Matrix from them on restore.
        val matrixMapping = rememberSaveable(
            pricePoints,
            saver = Saver<Matrix, Any>(PriceChartPreviews.SAVER, FloatArrayToMatrix.INSTANCE),
            init = InitialValueFactory(priceAxis, 2, pricePoints)
        ).values

        // The three lists share one factory class and differ only by the index passed, each built
        // from the same points and matrix values.
        val xposList = rememberSaveable<List<PointChange>>(
            pricePoints,
            saver = Savers.create(SaveFunction(23), ChartRestoreFunction(22)),
            init = ChartPointsFactory(pricePoints, matrixMapping, 0)
        )
        val yposList = rememberSaveable<List<Offset>>(
            pricePoints,
            saver = Savers.create(SaveFunction(19), RestoreFunction(28)),
            init = ChartPointsFactory(pricePoints, matrixMapping, 1)
        )
        val ydataList = rememberSaveable<List<Offset>>(
            pricePoints,
            saver = Savers.create(SaveFunction(20), RestoreFunction(29)),
            init = ChartPointsFactory(pricePoints, matrixMapping, 2)
        )

        // The selection uses plain remember, so it starts as null and is not restored by the
        // saveable registry. The MutableState itself is passed on, so the layout side can update
        // it.
        val selectedPoint = remember { mutableStateOf<PointChange?>(null) }
        val configData = selectedPoint.value

        // Reading selectedPoint.value above subscribes this composable to selection changes before
        // the value is passed here.
        UiHelpers.applyLayoutProperty(configData)
        val locale = AppLocals.LocalLocale.current

        SubcomposeLayout(
            modifier,
            PriceChartLayout(
                currency,
                titleContent,
                priceAxis,
                timeAxis,
                locale,
                matrixMapping,
                yposList,
                ydataList,
                xposList,
                selectedPoint,
                sampleSpacing,
                pricePoints
            )
        )
    }

    /**
     * A null dateTime is treated as time 0f. Time and price are packed into the Long that Offset
     * takes, and that point is mapped through a Matrix built from transformation, which is a fresh
     * copy per call.
     */
    fun mapTimeToOffset(transformation: FloatArray, dateTime: Instant?, price: Double): Offset {
        val timeVal = dateTime?.toEpochMilliseconds()?.toFloat() ?: 0.0f
        val pointInput = SideSheetDragHelper.packFloats(timeVal, price.toFloat())
        return Matrix(transformation).map(Offset(pointInput))
    }
}
