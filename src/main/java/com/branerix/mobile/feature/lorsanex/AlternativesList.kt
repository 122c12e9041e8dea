package com.branerix.mobile.feature.lorsanex

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.branerix.mobile.model.api.response.ProductSummary
import app.lorsanex.AlternativesAdapter
import app.imageloader.InterceptingRecyclerView

/**
 * Horizontal recycler view listing the alternatives of the watch scanner feature
 */
class AlternativesList(
    context: Context,
    attrs: AttributeSet?,
) : InterceptingRecyclerView(context, attrs, 0) {

    var onAltItemClick: (ProductSummary) -> Unit = {}

    init {
        adapter = AlternativesAdapter(this)
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        isFocusable = false
    }

    /**
     * Reads return the adapter's rank-sorted list, not the list as assigned.
     */
    var wsItems: List<ProductSummary> = emptyList()
        get() = (adapter as AlternativesAdapter).items
        set(value) {
            field = value
            (adapter as AlternativesAdapter).apply {
                // Sorted ascending by rank (the price field carries the confidence). Equal ranks keep their
                // incoming order.
                this.items = value.sortedBy { it.price }
                notifyDataSetChanged()
                // The current callback is captured here, so reassigning onAltItemClick later
                // reaches the adapter only after wsItems is set again.
                onClick = onAltItemClick
            }
        }

    companion object {
        const val DEFAULT_STYLE_RES = 0
    }
}
