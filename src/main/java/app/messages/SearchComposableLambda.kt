/*
 * Builds composable lambdas for a catalog search list. The first is a header row that switches
 * between an editable search field and a query display. The second is an empty-results list item
 * whose texts and buttons depend on whether filters are set. Each builder captures its arguments
 * and returns content for the caller to invoke later. The header turns every interaction into a
 * SearchHeaderEvent sent to onEvent.
 */
package app.messages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.components.PrimaryActionButton
import app.components.rememberButtonAction
import app.i18n.LocalTranslations
import app.search.SearchHeaderEvent
import app.search.SearchHeaderState
import app.theme2.LocalSpacing
import app.theme2.LocalTypography
import com.branerix.mobile.model.domain.CatalogQuery
import com.branerix.mobile.model.domain.localized
import com.branerix.mobile.model.domain.replacePlaceholder

/**
 * The Boolean passed to the returned lambda, not anything in state, decides which mode is drawn,
 * so the caller controls when search is open.
 */
internal fun searchHeaderContent(
    modifier: Modifier,
    state: SearchHeaderState,
    isEnabled: Boolean,
    onEvent: (SearchHeaderEvent) -> Unit
): @Composable (Boolean) -> Unit = { isSearchActive ->
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.m)
    ) {
        if (isSearchActive) {
            val text = state.searchText
            // remember keyed on onEvent keeps the same callback instance across recompositions and
            // builds a new one only when a different onEvent is passed, so the field is not handed
            // a new lambda on every recomposition.
            val onTextChange = remember(onEvent) {
                { value: String -> onEvent(SearchHeaderEvent.TextChanged(value)) }
            }
            val onSubmit = remember(onEvent) {
                { onEvent(SearchHeaderEvent.Submit) }
            }
            val onClose = remember(onEvent) {
                { onEvent(SearchHeaderEvent.Close) }
            }
            CatalogSearchField(text, isEnabled, onTextChange, onSubmit, onClose)
        } else {
            // Inactive mode shows the current CatalogQuery; editing it emits QueryChanged and
            // tapping to open emits Open.
            val query = state.query
            val onQueryChange = remember(onEvent) {
                { value: CatalogQuery -> onEvent(SearchHeaderEvent.QueryChanged(value)) }
            }
            val onOpen = remember(onEvent) {
                { onEvent(SearchHeaderEvent.Open) }
            }
            CatalogSearchQuery(query, isEnabled, onQueryChange, onOpen)
        }
    }
}

internal fun emptyResultsItem(
    hasFilters: Boolean,
    query: String,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit
): @Composable LazyItemScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(
            horizontal = LocalSpacing.current.m,
            vertical = LocalSpacing.current.l
        ),
        verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.xs)
    ) {
        // With filters the headline is a fixed translation; without them the query headline
        // translation goes through replacePlaceholder together with the search text.
        val headline = if (hasFilters) {
            LocalTranslations.current.localized("catalog-search.empty-list.query-filter.headline")
        } else {
            replacePlaceholder(
                LocalTranslations.current.localized("catalog-search.empty-list.query.headline"),
                query
            )
        }
        Text(text = headline, style = LocalTypography.current.headline)

        // The body text follows the same filter switch as the headline, using its own pair of
        // translation keys.
        val body = if (hasFilters) {
            LocalTranslations.current.localized("catalog-search.filter.empty-list.query-filter.body")
        } else {
            LocalTranslations.current.localized("catalog-search.filter.empty-list.query.body")
        }
        Text(text = body)

        // The button appears only when filters are set, with onPrimaryAction wrapped by
        // rememberButtonAction and onSecondaryAction passed directly; without filters the item
        // shows only text.
        if (hasFilters) {
            PrimaryActionButton(true, rememberButtonAction(onPrimaryAction), onSecondaryAction)
        }
    }
}
