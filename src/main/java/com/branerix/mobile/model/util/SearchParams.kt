package com.branerix.mobile.model.util

import com.branerix.mobile.model.api.shared.SearchParameters
import kotlinx.collections.immutable.toPersistentMap
import search.EmptySearchParameters
import app.model.shared.SearchTypeParams

/**
 * Needs at least two numbers of six or more digits, so a single id stays in the query. Example:
 * "rolex ids1234567,2345678" becomes "rolex ".
 */
private val idsRegex = Regex("ids(\\d{6,}(?:,\\d{6,})+)")

/**
 * Extracts the "query" filter as a String, with id lists
 * ("ids" followed by comma-separated numbers) removed.
 */
fun SearchParameters.extractQuery(): String? {
    // For a list value only the first element is used. A null value or null element returns null
    // before any ids are stripped.
    val value = this["query"]
    return if (value is List<*>) {
        (value.firstOrNull()?.convert<String?>() ?: return null)
    } else {
        (value?.convert<String?>() ?: return null)
    }.replace(idsRegex, "")
}

/**
 * Extracts the first values of the "watchTypes" and "accessoryTypes" filters
 * into a [SearchTypeParams].
 */
fun SearchParameters.extractWatchFilter(): SearchTypeParams {
    // A single non-list value is wrapped in a list, so both shapes give their first element. A
    // missing key gives null.
    return SearchTypeParams(
        watchType = (this["watchTypes"].let { value ->
            if (value is List<*>) {
                value
            } else if (value != null) {
                listOf(value)
            } else {
                null
            }
        }?.convert<List<*>, List<String>>()?.firstOrNull()),
        accessoryType = (this["accessoryTypes"].let { value ->
            if (value is List<*>) {
                value
            } else if (value != null) {
                listOf(value)
            } else {
                null
            }
        }?.convert<List<*>, List<Any?>>()?.firstOrNull()?.let { (it as? Number)?.toInt() ?: it.toString().toIntOrNull() })
    )

}

/**
 * Creates a new SearchParameters Object applying changes to an existing set of SearchParameters
 *
 * @param block Changes applied to the mutable map of parameters
 */
fun SearchParameters.updateWith(block: MutableMap<String, Any?>.() -> Unit): SearchParameters {
    return SearchParametersFactory.FilterBuilder(block).build(this)
}

/**
 * Creates a new SearchParameters object from the current map with the entries of [other] taken out.
 *
 * For list values, the elements of [other] are removed from the current list; the key is dropped
 * when nothing remains or the current value is not a list.
 * Any other non-null value in [other] removes the key, null values are ignored.
 */
fun SearchParameters.mergeParams(other: SearchParameters): SearchParameters {
    val original = toMutableMap()
    for (key in other.keys) {
        when (val otherEntry = other[key]) {
            is List<*> -> {
                val originalList = (original[key] as? List<*>)
                // minus drops every occurrence of each element in the other list. Example: [1, 2,
                // 3] minus [2] keeps [1, 3]; minus [1, 2, 3] leaves nothing, so the key goes.
                val mergedList = originalList?.minus(otherEntry)?.toList()?.takeIf { it.isNotEmpty() }
                if (mergedList != null) {
                    original[key] = mergedList
                } else {
                    original.remove(key)
                }
            }

            // A null value in other leaves the current entry as it is.
            null -> {
            }

            else -> {
                original.remove(key)
            }
        }
    }
    return SearchParameters((original + EmptySearchParameters).toPersistentMap())
}

/** The value as the type that the caller reads it as; throws ClassCastException for another type. */
@Suppress("UNCHECKED_CAST")
internal fun <T> Any.convert(): T = this as T

/** The value of source type S as type T, e.g. a list of unknown elements as a list of strings. */
@Suppress("UNCHECKED_CAST")
@JvmName("convertFrom")
internal fun <S : Any, T> S.convert(): T = this as T
