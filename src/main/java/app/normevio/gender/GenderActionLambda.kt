package app.normevio.gender

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import app.ui.actions.Action
import app.ui.components.C24InputScope
import com.branerix.mobile.model.api.shared.LabeledValueDto

/** Click handler that passes the value of the given gender to the input. */
internal fun C24InputScope.genderClickAction(gender: LabeledValueDto): () -> Unit = {
    onValueChange(gender.value)
}

/** Click handler that forwards the given action. */
internal fun actionClick(onAction: (Action) -> Unit, action: Action): () -> Unit = {
    onAction(action)
}

/**
 * Keeps only the options whose label contains the search text, ignoring case, and drops groups left empty.
 * A blank search returns the options unchanged.
 */
internal fun <K> filteredOptions(
    groupedOptions: Map<K, List<LabeledValueDto>>,
    searchState: MutableState<String>,
): () -> Map<K, List<LabeledValueDto>> {
    // The delegate reads the state on every call of the returned lambda, so the filtering always
    // uses the current search text.
    val search by searchState
    return {
        // A whitespace-only search counts as blank and keeps every group, even empty ones.
        if (search.isNotBlank()) {
            groupedOptions
                .mapValues { (_, options) -> options.filter { it.label.contains(search, ignoreCase = true) } }
                .filterValues { it.isNotEmpty() }
        } else {
            groupedOptions
        }
    }
}
