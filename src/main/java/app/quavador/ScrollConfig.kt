/*
 * Bundles the field list, LazyListState and CoroutineScope used together for scrolling.
 */
package app.quavador

import androidx.compose.foundation.lazy.LazyListState
import app.galsaza.GalsaZaField
import kotlinx.coroutines.CoroutineScope

data class ScrollConfig(
    val config: List<GalsaZaField>,
    val listState: LazyListState,
    val coroutineScope: CoroutineScope
)
