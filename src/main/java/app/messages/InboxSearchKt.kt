/*
 * Draws the inbox header, which swaps between a filter row and a search bar. SearchToggle
 * crossfades on state.isSearchActive and turns each user interaction into a
 * MessengerOverviewHeaderAction passed to onAction. The header keeps no query or filter state of
 * its own, so the caller must feed the updated state back in. FilterHeader and SearchBar are
 * RowScope extensions, so their weight modifiers apply inside the Row that SearchToggle builds.
 */
package app.messages

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import app.communication.model.MessengerOverviewHeaderAction
import app.communication.model.MessengerOverviewHeaderState
import localization.LocalTranslations
import app.ui.button.StyledButton
import app.ui.dropdown.DropdownButton
import app.ui4.TextField
import com.branerix.mobile.model.domain.CatalogState
import com.branerix.mobile.model.domain.cancelText

/**
 * Sets the fixed order of the dropdown entries; a filter missing here cannot be picked from the
 * menu, though its label still shows if it is the current one.
 */
val filters = listOf(
    CatalogState.All,
    CatalogState.Unread,
    CatalogState.Unanswered,
    CatalogState.Archived,
)

/**
 * The dropdown takes the remaining row width through weight(1f), and the search icon keeps its own
 * size; enabled switches both of them.
 */
@Composable
fun RowScope.FilterHeader(
    filter: CatalogState,
    enabled: Boolean,
    onFilterSelect: (CatalogState) -> Unit,
    onSearchClick: () -> Unit,
) {
    DropdownButton(
        filter.label.get(LocalTranslations.current),
        Modifier.weight(1f),
        enabled,
    ) {
        // Picking an entry only reports it; the button label changes only once the caller passes
        // the new filter back in.
        filters.forEach { option ->
            DropdownMenuItem(
                text = { Text(option.label.get(LocalTranslations.current)) },
                onClick = { onFilterSelect(option) },
            )
        }
    }
    IconButton(
        onClick = onSearchClick,
        enabled = enabled,
    ) {
        Icon(Icons.Default.Search, contentDescription = null)
    }
}

@Composable
fun SearchToggle(
    state: MessengerOverviewHeaderState,
    enabled: Boolean,
    onAction: (MessengerOverviewHeaderAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Crossfade keys on the boolean alone, so query or filter changes update in place without a
    // fade; the label names the animation for tooling.
    Crossfade(
        targetState = state.isSearchActive,
        label = "Open/close search",
    ) { searchActive ->
        Row(modifier = modifier) {
            if (searchActive) {
                // The Cancel button sends ClearSearch, while the close icon and any keyboard
                // action send CloseSearch.
                SearchBar(
                    text = state.searchQuery,
                    enabled = enabled,
                    onQueryChange = { onAction(MessengerOverviewHeaderAction.SearchQueryChanged(it)) },
                    onClose = { onAction(MessengerOverviewHeaderAction.CloseSearch) },
                    onClear = { onAction(MessengerOverviewHeaderAction.ClearSearch) },
                )
            } else {
                FilterHeader(
                    filter = state.selectedFilter,
                    enabled = enabled,
                    onFilterSelect = { onAction(MessengerOverviewHeaderAction.SelectFilter(it)) },
                    onSearchClick = { onAction(MessengerOverviewHeaderAction.OpenSearch) },
                )
            }
        }
    }
}

@Composable
fun RowScope.SearchBar(
    text: String,
    enabled: Boolean,
    onQueryChange: (String) -> Unit,
    onClose: () -> Unit,
    onClear: () -> Unit,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // Remembered so that one requester stays attached to the field across recompositions and the
    // LaunchedEffect below targets it.
    val focusRequester = remember { FocusRequester() }
    // Looked up by key on each composition, so a change of translations updates the placeholder.
    val placeholder = LocalTranslations.current.get("messages.search.placeholder")
    val keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search)
    // Every IME action hides the keyboard and closes the search.
    val onKeyboardAction: KeyboardActionScope.() -> Unit = remember(onClose, keyboardController) {
        {
            // The keyboard controller can be null, and then only onClose runs.
            keyboardController?.hide()
            onClose()
        }
    }
    // The field is controlled, so it shows only the text the caller passes back after
    // onQueryChange; singleLine keeps the IME action key instead of a newline.
    TextField(
        text,
        onQueryChange,
        Modifier.weight(1f).focusRequester(focusRequester),
        enabled = enabled,
        placeholder = placeholder,
        trailingIcon = {
            IconButton(
                onClick = {
                    keyboardController?.hide()
                    onClose()
                },
            ) {
                Icon(Icons.Default.Close, contentDescription = null)
            }
        },
        keyboardOptions = keyboardOptions,
        keyboardActions = KeyboardActions(
            onDone = onKeyboardAction,
            onGo = onKeyboardAction,
            onNext = onKeyboardAction,
            onPrevious = onKeyboardAction,
            onSearch = onKeyboardAction,
            onSend = onKeyboardAction,
        ),
        singleLine = true,
    )
    // Remembered on its inputs, so the button receives the same lambda unless the controller or
    // onClear changes.
    val onClearClick = remember(keyboardController, onClear) {
        {
            keyboardController?.hide()
            onClear()
        }
    }
    StyledButton(
        text = LocalTranslations.current.cancelText(),
        onClick = onClearClick,
        enabled = enabled,
    )
    // Focuses the field once when the search bar appears.
    LaunchedEffect(Unit) {
        // Because Crossfade composes a fresh SearchBar each time search opens, reopening after a
        // close requests focus again.
        focusRequester.requestFocus()
    }
}
