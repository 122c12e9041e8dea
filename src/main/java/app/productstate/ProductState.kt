package app.productstate

import app.model.shared.ChartFilter
import app.model.shared.ChartFilterValue
import app.model.shared.PriceChartDataDto
import com.branerix.mobile.model.api.response.ObdaLia

/** The catalog product of the listing shown: its price chart and the user's collection item of it. */
sealed interface ProductState

/** No product chart is loaded: the listing names no product, or its chart failed to load. */
object ProductStateEmpty : ProductState

data class ProductLoaded(
    val buyButton: ObdaLia.Product,
    val collectionItem: ProductCollectionItem,
    val chart: ProductChart,
) : ProductState

/** Whether the user's collection holds the product. */
sealed interface ProductCollectionItem

data class CollectionItem(val id: Long) : ProductCollectionItem

object NoCollectionItem : ProductCollectionItem

/** The product's price chart: the loaded charts by the range they show, and the ranges offered. */
sealed interface ProductChart

object NoChart : ProductChart

data class ChartLoaded(
    val charts: Map<ChartFilterValue, PriceChartDataDto>,
    val filters: List<ChartFilter>,
) : ProductChart
