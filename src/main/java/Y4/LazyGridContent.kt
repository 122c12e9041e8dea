package Y4

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.currentComposer
import app.explore.BrandRow
import com.branerix.mobile.model.api.response.TopBrand

/**
 * The brand grid's items: one card per brand of [topList], in list order.
 * [kind] is the index of this content among the compiled lambdas and picks nothing.
 */
@Suppress("UNUSED_PARAMETER")
fun LazyGridContent(
    topList: List<TopBrand>,
    showAll: Boolean,
    onItemClick: (TopBrand) -> Unit,
    kind: Int,
): LazyGridScope.() -> Unit = {
    items(topList) { brand -> BrandRow(brand, showAll, onItemClick, currentComposer, 0) }
}
