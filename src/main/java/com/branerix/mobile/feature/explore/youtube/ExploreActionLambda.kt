package com.branerix.mobile.feature.explore.youtube

import androidx.compose.runtime.MutableState
import com.branerix.mobile.model.api.shared.LabeledValueDto
import com.branerix.mobile.model.api.shared.ScopeOfDelivery

/** Shared [Function0] behind several callbacks; [caseIndex] selects the action. */
class ExploreActionLambda : Function0<Any?> {
    /**
     * Selects the branch in invoke. Value 22 has its own branch (the others, which nothing constructs, are in
     * ExploreActionLambdaUnused.kt), and any other value falls through to the option filter at the end.
     */
    val caseIndex: Int
    val secondary: Any?
    val primary: Any?

    // The boolean only selects this constructor overload.
    @Suppress("UNUSED_PARAMETER")
    constructor(caseIndex: Int, secondary: Any?, primary: Any?, marker: Boolean) {
        this.caseIndex = caseIndex
        this.secondary = secondary
        this.primary = primary
    }

    /**
     * Stores the same three fields as the other constructor; only the parameter order differs, so
     * callers must match the order they pass.
     */
    constructor(primary: Any?, caseIndex: Int, secondary: Any?) {
        this.caseIndex = caseIndex
        this.primary = primary
        this.secondary = secondary
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Each branch casts primary and secondary to the types it expects, and a mismatch throws
        // ClassCastException. Callback branches return Unit; the others return the computed value.
        when (caseIndex) {
            22 -> {
                val onScopeOfDeliveryChanged = secondary as Function1<Any?, Any?>
                val scopeOfDelivery = primary as ScopeOfDelivery
                onScopeOfDeliveryChanged.invoke(scopeOfDelivery)
                return Unit
            }
            else -> {
                // Every option must be a LabeledValueDto once filtering happens. When the search text
                // is blank, the original list is returned unchanged.
                var functionOptions = primary as List<*>
                val search = secondary as MutableState<String>
                if (!search.value.isBlank()) {
                    val matchingOptions = ArrayList<Any?>()
                    for (option in functionOptions) {
                        // Matching options keep their original order in the new list.
                        if ((option as LabeledValueDto).label.contains(search.value, true)) {
                            matchingOptions.add(option)
                        }
                    }
                    functionOptions = matchingOptions
                }
                return functionOptions
            }
        }
    }
}
