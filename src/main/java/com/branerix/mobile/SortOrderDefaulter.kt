/*
 * Works as a plain two-argument function. It reads the sort order from an immutable parameter map
 * and writes only the default into a separate mutable map, never the parsed value.
 */
package com.branerix.mobile

import kotlinx.collections.immutable.PersistentMap
import com.branerix.mobile.model.util.SearchParametersProjectionException
import com.branerix.mobile.model.util.convertToType
import logging.logNonfatal

/**
 * Puts a default "sortorder" of 0 into `modifiedTarget` when `target` holds no integer sort order.
 * A sort order that cannot be read as an integer is reported as a non-fatal error.
 */
class SortOrderDefaulter : (PersistentMap<String, Any?>, MutableMap<String, Any?>) -> Unit
{
    override fun invoke(target: PersistentMap<String, Any?>, modifiedTarget: MutableMap<String, Any?>)
    {
        val targetSortOrderValue = target["sortorder"]
        var targetSortorderValueInteger: Int? = null
        // Each return@run leaves the block early, either with an integer found or with nothing to
        // check, and so skips the log. An empty list also exits this way, so it gets the default
        // without a log entry.
        run {
            if (targetSortOrderValue == null) return@run

            when (targetSortOrderValue)
            {
                is List<*> ->
                {
                    val firstValue =
                        targetSortOrderValue.firstOrNull() ?: return@run
                    targetSortorderValueInteger =
                        (convertToType(Int::class, firstValue) ?: firstValue) as? Int
                    if (targetSortorderValueInteger != null) return@run
                }
                else ->
                {
                    targetSortorderValueInteger =
                        (convertToType(Int::class, targetSortOrderValue) ?: targetSortOrderValue) as? Int
                    if (targetSortorderValueInteger != null) return@run
                }
            }

            logNonfatal(
                SearchParametersProjectionException(
                    expectedType = "Integer",
                    actualType = targetSortOrderValue::class.java.simpleName,
                    value = targetSortOrderValue
                )
            )
        }

        if (targetSortorderValueInteger != null) return
        modifiedTarget["sortorder"] = 0
    }
}
