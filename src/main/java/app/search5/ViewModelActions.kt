/*
 * Runs one of several view-model actions, chosen by variant, through a no-argument function
 * object. Variant 0 reads the "sortorder" search parameter, converts it to an Int id and maps it
 * to a SortOrder, falling back to SortOrder.ByRelevance. Any other variant clears the opened
 * dialog and returns Unit, so callers must cast the Any result.
 */
package app.search5

import logging.logNonfatal
import app.model.SortOrder
import app.search2.SearchViewModel
import com.branerix.mobile.model.util.SearchParametersProjectionException
import com.branerix.mobile.model.util.convertToType

class ViewModelActions(
    private val viewModel: SearchViewModel,
    private val variant: Int
) : () -> Any {
    public override fun invoke(): Any {
        when (variant) {
            0 -> {
                val searchParameters: Map<String, Any> =
                    viewModel.searchParameters()
                val obj: Any? = searchParameters["sortorder"]
                // A list value uses only its first element, and an empty list yields null without
                // logging. If conversion gives null, the raw value is kept and then fails the Int
                // check, which logs a nonfatal with the whole original value.
                val obj2: Int? = run {
                    if (obj == null) {
                        return@run null
                    }
                    val convertToType3: Any = if (obj is List<*>) {
                        val firstOrNull: Any = obj.firstOrNull() ?: return@run null
                        convertToType(Int::class, firstOrNull) ?: firstOrNull
                    } else {
                        convertToType(Int::class, obj) ?: obj
                    }
                    if (convertToType3 is Int) {
                        convertToType3
                    } else {
                        logNonfatal(
                            SearchParametersProjectionException(
                                Int::class.javaObjectType.simpleName,
                                obj.javaClass.simpleName,
                                obj
                            )
                        )
                        null
                    }
                }
                if (obj2 != null) {
                    val sortOrder: SortOrder? =
                        SortOrder.all.firstOrNull { it.id == obj2 }
                    if (sortOrder != null) {
                        return sortOrder
                    }
                }
                return SortOrder.ByRelevance
            }
            // Variant 1 and every other value behave the same way.
            1 -> {
                viewModel.openedDialog.value = null
                return Unit
            }
            else -> {
                viewModel.openedDialog.value = null
                return Unit
            }
        }
    }
}
