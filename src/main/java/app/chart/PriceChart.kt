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
import app.locals.AppLocals
import app.chart.model.PointChange
import app.restore.RestoreFunction
import app.saver.SaveFunction
import app.state.Savers
import app.ui.common.BoxLayout
import app.executors2.UiHelpers
import app.ui.sidesheet.SideSheetDragHelper
import kotlinx.datetime.Instant

internal object PriceChart {

    val LARGE_PADDING = 12f
    val MEDIUM_PADDING = 8f
    val SMALL_PADDING = 6f
    val LABEL_GAP = SMALL_PADDING

    @Composable
    fun drawPriceChart(
        sampleSpacing: Double,
        currency: String,
        pricePoints: List<PointChange>,
        modifier: Modifier,
        titleContent: @Composable () -> Unit
    ) {
        // A line needs at least two points. With fewer, only a placeholder is shown and no
        // saveable state is created.
        if (pricePoints.size < 2) {
            BoxLayout.placeholder(modifier)
            return
        }

        // Every saveable below is keyed on pricePoints. A new list therefore recomputes the axes,
        // the matrix and the positions instead of restoring ones built for the old list.
        val timeAxis = rememberSaveable(
            pricePoints,
            saver = Saver(SaveFunction(21), ChartRestoreFunction(0)),
            init = ChartAxisFactory(1, pricePoints)
        )
        val priceAxis = rememberSaveable(
            pricePoints,
            saver = Saver(SaveFunction(18), RestoreFunction(27)),
            init = ChartAxisFactory(0, pricePoints)
        )

        // The matrix is built from priceAxis, and the position lists are built from this matrix's
        // values. Their order here must stay.
        val matrixMapping = rememberSaveable(
            pricePoints,
            saver = Saver<Matrix, Any>(PriceChartPreviews.SAVER, FloatArrayToMatrix.INSTANCE),
            init = InitialValueFactory(priceAxis, 2, pricePoints)
        ).values

        val xposList = rememberSaveable(
            pricePoints,
            saver = Savers.create(SaveFunction(23), ChartRestoreFunction(22)),
            init = ChartPointsFactory(pricePoints, matrixMapping, 0)
        )
        val yposList = rememberSaveable(
            pricePoints,
            saver = Savers.create(SaveFunction(19), RestoreFunction(28)),
            init = ChartPointsFactory(pricePoints, matrixMapping, 1)
        )
        val ydataList = rememberSaveable(
            pricePoints,
            saver = Savers.create(SaveFunction(20), RestoreFunction(29)),
            init = ChartPointsFactory(pricePoints, matrixMapping, 2)
        )

        // Plain remember, not rememberSaveable, so the selection resets to null when the state is
        // recreated.
        val selectedPoint = remember { mutableStateOf<PointChange?>(null) }
        val configData = selectedPoint.value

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

    fun mapTimeToOffset(matrixData: FloatArray, time: Instant?, price: Double): Offset {
        // A null time maps as x = 0. The price becomes y before the matrix is applied.
        val timeVal = time?.toEpochMilliseconds()?.toFloat() ?: 0.0f
        val pointInput = SideSheetDragHelper.packFloats(timeVal, price.toFloat())
        return Matrix(matrixData).map(pointInput)
    }
}
