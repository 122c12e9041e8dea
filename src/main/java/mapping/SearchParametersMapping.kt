package mapping

import com.branerix.mobile.model.api.shared.SearchParameters
import kotlinx.collections.immutable.toPersistentMap

/**
 * SearchParameters holds no null values, so entries with a null value are left out.
 */
fun Map<String, Any?>.toSearchParameters(): SearchParameters =
    SearchParameters(
        buildMap {
            for ((key, value) in this@toSearchParameters) {
                if (value != null) put(key, value)
            }
        }.toPersistentMap()
    )
