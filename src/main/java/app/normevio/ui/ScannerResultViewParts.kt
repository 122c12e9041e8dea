package app.normevio.ui

import android.widget.TextView
import com.branerix.mobile.feature.lorsanex.AlternativesList
import com.branerix.mobile.feature.lorsanex.views.WsBaseDataView
import com.branerix.mobile.feature.lorsanex.views.WsFeedbackView
import com.branerix.mobile.model.api.response.LorsaNexResponse
import com.branerix.mobile.model.api.response.ProductSummary
import com.branerix.mobile.model.api.shared.SearchParameters

fun WsFeedbackView.setOnThumbsUp(action: () -> Unit) {
    onThumbsUp = action
}

fun WsFeedbackView.setOnThumbsDown(action: () -> Unit) {
    onThumbsDown = action
}

/** The product or model that the scan matched best. */
val LorsaNexResponse.bestMatch: ProductSummary?
    get() = getBestMatch()

/** The search for this item: its availability parameters. */
val ProductSummary.searchParameters: SearchParameters
    get() = availability

// The six base-data rows, top to bottom.
val WsBaseDataView.brandText: TextView
    get() = dataView1
val WsBaseDataView.nameText: TextView
    get() = dataView2
val WsBaseDataView.referenceNumberText: TextView
    get() = dataView3
val WsBaseDataView.caseMaterialText: TextView
    get() = dataView4
val WsBaseDataView.dialColorText: TextView
    get() = dataView5
val WsBaseDataView.yearText: TextView
    get() = dataView6

fun AlternativesList.setWsItems(items: List<ProductSummary>) {
    wsItems = items
}

/**
 * A tap on an alternative: the item and its position in the list as shown.
 */
fun AlternativesList.setOnAltItemClick(action: (ProductSummary, Int) -> Unit) {
    onAltItemClick = { item -> action(item, wsItems.indexOf(item)) }
}
