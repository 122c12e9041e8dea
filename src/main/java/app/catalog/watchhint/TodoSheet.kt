/*
 * Lays out a horizontally scrolling row of to-do cards, each with a title, a subtitle, an action
 * button and a close button. The lazy row's state is shared with an effect that watches whether a
 * scroll is in progress. That effect reports each start of scrolling through the swipe callback.
 */
package app.catalog.watchhint

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import app.theme2.LocalDimens
import app.theme2.LocalTypography
import com.branerix.mobile.model.api.shared.Todo
import kotlinx.coroutines.flow.filter

/**
 * The open to-dos as a row of cards. Each card's button calls [onActionClick] with its url, the
 * close button [onCloseClick]; [onSwipe] is called once each time the row starts scrolling.
 */
@Composable
fun TodoSheet(
    todos: List<Todo>,
    onCloseClick: () -> Unit,
    onSwipe: () -> Unit,
    onActionClick: (String) -> Unit,
) {
    val listState = rememberLazyListState()
    // Keyed on the remembered list state, so the collector starts once and restarts only if a
    // different state object is passed.
    LaunchedEffect(listState) {
        // snapshotFlow emits only when the value changes, and the filter keeps only true. For
        // example, false, true, true, false, true gives two onSwipe calls: one for each start of a
        // scroll, not one for each frame of it.
        snapshotFlow { listState.isScrollInProgress }
            .filter { it }
            .collect { onSwipe() }
    }
    val dimens = LocalDimens.current
    // One card fills most of the width, so the next one shows that the row scrolls.
    val cardWidth = LocalConfiguration.current.screenWidthDp.dp * 0.85f
    LazyRow(
        state = listState,
        contentPadding = PaddingValues(dimens.medium),
        horizontalArrangement = Arrangement.spacedBy(dimens.small),
    ) {
        // No key is given, so items are identified by position; an empty list draws only the row's
        // content padding.
        items(todos) { todo ->
            Card(Modifier.width(cardWidth)) {
                Row(verticalAlignment = Alignment.Top) {
                    // weight(1f) gives the text column all the width that the close button does
                    // not take.
                    Column(Modifier.weight(1f).padding(dimens.medium)) {
                        Text(todo.title, style = LocalTypography.current.mdBold)
                        Text(todo.subtitle, Modifier.padding(top = dimens.small))
                        Button(
                            onClick = { onActionClick(todo.button.url) },
                            modifier = Modifier.fillMaxWidth().padding(top = dimens.medium),
                        ) {
                            Text(todo.button.title)
                        }
                    }
                    // Every card's close button calls the same onCloseClick with no argument, so
                    // the callback cannot tell which card was closed.
                    IconButton(onClick = onCloseClick) {
                        Icon(Icons.Filled.Close, contentDescription = null)
                    }
                }
            }
        }
    }
}
