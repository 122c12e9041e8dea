/*
 * Turns search filters into key-value maps in three ways: parse reads a URL query string into
 * typed values, the builder sets keys on top of the search defaults, and FilterBuilder runs queued
 * actions over a map copied from existing search parameters. Parsed values become Boolean, Long,
 * Double or String, and repeated keys merge into distinct lists only while their element classes
 * match. Defaults win over parsed keys in parse, but scope calls win over defaults in build. Each
 * builder runs its block once in init, so its params or actions are fixed once construction
 * returns.
 */
package com.branerix.mobile.model.util

import com.branerix.mobile.model.domain.SearchFilterKey
import app.lifecycle.SwitchLambda
import kotlinx.collections.immutable.PersistentMap
import kotlinx.collections.immutable.toPersistentMap
import model.SearchDefaults
import com.branerix.mobile.model.api.shared.SearchParameters
import java.net.URLDecoder

class QueryParams {
    companion object {
        /**
         * Runs block against a fresh builder and freezes the result; keys that block never sets
         * keep their default values.
         */
        fun build(block: QueryParams.QueryParamsBuilder.QueryParamsBuilderScope.() -> Unit): PersistentMap<String, Any> =
            QueryParamsBuilder(block).params.toPersistentMap()

        /**
         * Reads pairs split on '&'; for example '?a=1&a=2,3&b=x' yields a = [1, 2, 3] as Longs and
         * b = "x", before the defaults are added.
         */
        fun parse(queryString: String): PersistentMap<String, Any> {
            val params = mutableMapOf<String, Any>()
            queryString.split("&").forEachIndexed { index, string ->
                var out = string
                // Only the first pair may carry a prefix before '?', and it is stripped only when
                // there is exactly one '?'; otherwise the whole text, prefix included, is treated
                // as the pair.
                if (index == 0) {
                    val split = string.split("?")
                    if (split.size == 2) {
                        out = split.last()
                    }
                }
                // Pairs with no '=' or with more than one are dropped, and the key itself is not
                // URL-decoded.
                val split = out.split("=")
                if (split.size == 2) {
                    val key = split.first()
                    // Decoding comes before the comma split, so an encoded comma also separates
                    // list items.
                    val value = URLDecoder.decode(split.last(), "UTF-8")
                    // An empty value such as 'a=' leaves the key out.
                    if (value.isNotEmpty()) {
                        val rawParamsList = value.split(",")
                        if (rawParamsList.size > 1) {
                            val paramsList = rawParamsList.map { it.parseLiteralString() }.toMutableList()
                            // A mixed list such as '1,x' (a Long and a String) is dropped whole.
                            val trimedList = if (paramsList.hasSameTypes()) {
                                paramsList
                            } else {
                                null
                            }
                            (trimedList)?.let {
                                if (params[key] == null) {
                                    params[key] = it
                                } else when (val existingValue = params[key]) {
                                    is List<*> -> {
                                        if (existingValue.hasSameTypes() && trimedList.hasSameTypes()) {
                                            // Merging needs both lists to hold one element class
                                            // and to match each other; on a mismatch the earlier
                                            // value is kept and the new list is ignored.
                                            if (existingValue.firstOrNull().isSameTypeAs(it.firstOrNull())) {
                                                // distinct keeps first-occurrence order, so
                                                // 'a=1,2&a=2,3' gives [1, 2, 3].
                                                params[key] = (existingValue + it).distinct()
                                            }
                                        }
                                    }
                                    else -> {
                                        // An earlier scalar joins the new list only if it has the
                                        // class of the list's first item.
                                        if (existingValue.isSameTypeAs(it.firstOrNull())) {
                                            params[key] = (listOf(existingValue) + it).distinct()
                                        }
                                    }
                                }
                            }
                        } else {
                            // A lone value is stored as a scalar on first sight; later values of
                            // the same class turn the key into a list.
                            val paramValue = value.parseLiteralString()
                            when (val existingValue = params[key]) {
                                null -> params[key] = paramValue
                                is List<*> -> {
                                    if (paramValue.isSameTypeAs(existingValue.firstOrNull())) {
                                        params[key] = (existingValue + paramValue).distinct()
                                    }
                                }
                                else -> {
                                    if (paramValue.isSameTypeAs(existingValue)) {
                                        // 'a=1&a=1' becomes the one-element list [1], not a scalar
                                        // again.
                                        params[key] = listOf(existingValue, paramValue).distinct()
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The base parameters override values of the same key taken from the query.
            return (params.toPersistentMap() + SearchDefaults.parameters).toPersistentMap()
        }

        /**
         * Only exact 'true' and 'false' become Booleans; '7' becomes a Long, '7.5' a Double, while
         * 'True' or '7a' stay Strings.
         */
        private fun String.parseLiteralString(): Any =
            if (this == "true") {
                true
            } else if (this == "false") {
                false
            } else {
                toLongOrNull() ?: toDoubleOrNull() ?: this
            }
    }

    class QueryParamsBuilder(block: QueryParamsBuilderScope.() -> Unit) {
        /**
         * Starts from a mutable copy of the defaults, so scope calls replace defaults of the same
         * name.
         */
        val params = SearchDefaults.parameters.toMutableMap()

        init {
            block(QueryParamsBuilderScope())
        }

        inner class QueryParamsBuilderScope {
            fun addParam(
                parameter: SearchFilterKey,
                value: Any,
            ) {
                // Stored under the key's name, replacing any default or earlier call for that
                // name.
                params[parameter.name] = value
            }

            fun addListParam(
                parameter: SearchFilterKey.ListFilterKey,
                value: List<Any>,
            ) {
                params[parameter.name] = value
            }
        }
    }

    class FilterBuilder(block: FilterBuilderScope.() -> Unit) {
        /**
         * Run in the order the scope adds them; each receives the original target and the one
         * shared map being built, and its return value is ignored.
         */
        val actions = mutableListOf<(SearchParameters, MutableMap<String, Any>) -> Any?>()

        init {
            block(FilterBuilderScope())
        }

        fun build(target: SearchParameters): PersistentMap<String, Any> {
            // Actions edit this map rather than target.
            val map = target.toMutableMap()
            actions.forEach { function ->
                function.invoke(target, map)
            }
            return map.toPersistentMap()
        }

        inner class FilterBuilderScope {
            fun addValue(
                key: SearchFilterKey,
            ) {
                actions += SwitchLambda(key, 10)
            }

            fun addValueToTargetValue(
                targetKey: SearchFilterKey,
                key: Any,
            ) {
                actions +=
                    ParameterMapUpdater(
                        targetKey,
                        key,
                    )
            }

            fun addValueToTargetList(
                targetKey: SearchFilterKey,
                key: Any?,
            ) {
                actions +=
                    ParameterMapUpdater(
                        key,
                        targetKey,
                    )
            }
        }
    }
}

/** Writes [value] under the name of [key], replacing what the key held. */
fun QueryParams.FilterBuilder.FilterBuilderScope.put(
    key: SearchFilterKey,
    value: Any,
) = addValueToTargetValue(key, value)

/** [params] with the changes of [block] applied, as new search parameters. */
fun modify(
    params: PersistentMap<String, Any>,
    block: QueryParams.FilterBuilder.FilterBuilderScope.() -> Unit,
): com.branerix.mobile.model.api.shared.SearchParameters =
    com.branerix.mobile.model.api.shared.SearchParameters(QueryParams.FilterBuilder(block).build(params as? SearchParameters ?: SearchParameters(params)))

/** Whether every element has the class of the first (nulls count as their own type). */
internal fun List<*>.hasSameTypes(): Boolean = map { it?.let { value -> value::class } }.distinct().size <= 1

/** Whether both values are non-null and of one class, e.g. 5L and 7L but not 5L and "5". */
internal fun Any?.isSameTypeAs(other: Any?): Boolean = this != null && other != null && this::class == other::class
