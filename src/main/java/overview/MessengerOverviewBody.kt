/*
 * Draws the messenger overview from a header state and a content state, and sends each interaction
 * to one callbacks object. The header state decides whether the search field or the search icon
 * shows and which filter chip is selected. The content state chooses between the communication
 * list, the failure's messages, the account validation request and a spinner. Most events go out
 * as action objects by invoking callbacks directly; running a search and starting account
 * validation use their own methods.
 */
package overview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import app.communication.model.Communication
import app.communication.model.CommunicationList
import app.communication.model.Error
import app.communication.model.FilterSelect
import app.communication.model.NotLoggedInState
import app.communication.model.Pca
import app.communication.model.PcaClick
import app.communication.model.SearchInput
import app.communication.model.SearchToggle
import app.communication.model.CommunicationClick
import app.theme2.LocalDimens
import app.messenger.overviewstate.ValidationRequiredEmptyState
import app.ui.compose6.HtmlText
import com.branerix.mobile.model.api.response.CommunicationListDto
import com.branerix.mobile.model.domain.CatalogState
import common.ListItems
import localization.LocalTranslations
import widgets.MessengerOverviewScreenCallbacks

/**
 * The messenger overview: the search field when open, the filters, and below them the
 * communications, the account validation request, the failure's messages or the first load.
 */
@Composable
fun MessengerOverviewBody(
    header: MessengerHeaderState,
    content: MessengerContentState,
    callbacks: MessengerOverviewScreenCallbacks,
) {
    val translations = LocalTranslations.current
    val spacing = LocalDimens.current
    Column(Modifier.fillMaxSize()) {
        // While search is open the field takes the place of the search icon in the row below, so
        // only one of the two shows. The field shows header.search and sends each edit as
        // SearchInput, so it displays only what the header state hands back. Cancel sends
        // SearchToggle(false).
        if (header.isSearchOpen) {
            OutlinedTextField(
                value = header.search,
                onValueChange = { callbacks(SearchInput(it)) },
                modifier = Modifier.fillMaxWidth().padding(horizontal = spacing.medium),
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { callbacks.onSearchExecute() }),
                trailingIcon = {
                    TextButton(onClick = { callbacks(SearchToggle(false)) }) {
                        Text(translations.translate("global.cancel"))
                    }
                },
            )
        }
        // The row scrolls sideways, so every filter chip stays reachable on a narrow screen
        // instead of wrapping.
        Row(
            Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = spacing.medium),
            horizontalArrangement = Arrangement.spacedBy(spacing.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (!header.isSearchOpen) {
                IconButton(onClick = { callbacks(SearchToggle(true)) }) {
                    Icon(Icons.Filled.Search, translations.translate("global.search"))
                }
            }
            // One chip for each CatalogState entry, in declaration order. A chip is selected only
            // when it equals header.filter, and clicking it sends FilterSelect even when it is
            // already selected.
            CatalogState.entries.forEach { filter ->
                FilterChip(
                    selected = filter == header.filter,
                    onClick = { callbacks(FilterSelect(filter)) },
                    label = { Text(filter.label.get(translations)) },
                )
            }
        }
        // The first three branches match on content's type. Any other content state falls to else,
        // so the spinner shows until one of those states arrives.
        when (content) {
            is CommunicationList -> if (content.items.isEmpty()) {
                // An empty list shows a text chosen by the current filter, not by the content:
                // with Archived selected and no items, the archived empty-state key is used.
                Text(
                    translations.translate(emptyDescriptionKey(header.filter)),
                    Modifier.padding(spacing.medium),
                )
            } else {
                LazyColumn(Modifier.fillMaxSize()) {
                    // Each item is either a communication row, whose click sends the
                    // communication's id, or a Pca entry, whose click sends the whole pca object.
                    items(content.items) { item ->
                        when (item) {
                            is Communication -> CommunicationRow(item.communication) {
                                callbacks(CommunicationClick(item.communication.id))
                            }
                            is Pca -> ListItems.item(item.pca.headline) { callbacks(PcaClick(item.pca)) }
                        }
                    }
                }
            }
            is Error -> Column(Modifier.padding(spacing.medium)) {
                // Each global message is rendered as HTML, one below the other; an error with no
                // global messages leaves the column empty.
                content.error.global.forEach { HtmlText(it.htmlText) }
            }
            // NotLoggedInState is an object, so it is matched by equality rather than by type.
            NotLoggedInState -> ValidationRequiredEmptyState { callbacks.onAccountValidation() }
            else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
    }
}

/** The text shown when the chosen filter holds no communication. */
private fun emptyDescriptionKey(filter: CatalogState): String = when (filter) {
    // The when covers every CatalogState entry and has no else, so a new filter entry won't
    // compile until it gets a key here.
    CatalogState.All -> "messenger.emptyState.decription"
    CatalogState.Unread -> "messenger.unread.emptyState.description"
    CatalogState.Unanswered -> "messenger.unreplied.emptyState.description"
    CatalogState.Archived -> "messenger.archived.emptyState.description"
}

/** One communication: the responder and its title, in bold while unread. */
@Composable
private fun CommunicationRow(communication: CommunicationListDto, onClick: () -> Unit) {
    // The responder name and the title share one weight, so an unread communication is bold on
    // both lines.
    val weight = if (communication.unread) FontWeight.Bold else FontWeight.Normal
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Column(Modifier.padding(horizontal = LocalDimens.current.medium, vertical = LocalDimens.current.small)) {
            Text(communication.responder.name, fontWeight = weight)
            // Only the title is cut to one line with an ellipsis; the responder name has no line
            // limit.
            Text(communication.title, fontWeight = weight, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        // The divider sits inside the clickable column, so it is part of each row's tap area.
        HorizontalDivider()
    }
}
