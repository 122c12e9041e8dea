/*
 * Draws the notepad tab from the state that NotepadViewModel publishes, and draws it again
 * whenever a new state is emitted. NotepadContent picks the layout by the state's type. Rows of
 * the list state go through NotedWatchRow, and the empty and logged-out layouts end with
 * Suggestions, which hands the suggested watches to WatchListContent. The screen keeps no state of
 * its own: every click goes out through the callbacks given to NotepadContent, so a click's effect
 * appears only through a new state from the view model.
 */
package notepadscreen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import app.browser.di.WatchListContent
import app.favorite.notepad.Empty
import app.favorite.notepad.Failure
import app.favorite.notepad.FavouriteCallback
import app.favorite.notepad.ListNotepadState
import app.favorite.notepad.LoggedOut
import app.favorite.notepad.SwipeCallback
import app.lifecycle.SwitchLambda
import app.normevio.bracelet.ReceiverActionInvoker
import coil.compose.AsyncImage
import com.branerix.mobile.feature.favorite.notepad.NotepadViewModel
import com.branerix.mobile.feature.mychrono.MyChronoActionAdapter
import com.branerix.mobile.model.api.shared.Watch
import com.branerix.mobile.model.domain.ListingItem
import localization.LocalTranslations

object NotepadScreen {
    /**
     * The notepad tab: the noted watches (with teaser and buying agent) while the notepad has
     * any, else the empty or logged-out hint with its call to action above the suggested watches.
     * A noted watch's heart marks it for removal, and a marked watch is drawn faded.
     */
    @JvmStatic
    @Composable
    fun NotepadContent(
        viewModel: NotepadViewModel,
        openUrl: SwitchLambda,
        onItemClick: FavouriteCallback,
        onFavoriteClick: MyChronoActionAdapter,
        onSuggestionsSwipe: SwipeCallback,
        onCtaButtonClick: ReceiverActionInvoker,
        onSuggestionClick: FavouriteCallback,
        onRemoveJalnoRa: SwipeCallback,
        onCloseTeaser: FavouriteCallback,
        onRetry: SwipeCallback,
        onTogglePending: FavouriteCallback,
    ) {
        // Read from the composition local; every fixed label below is looked up through it by its
        // key.
        val translations = LocalTranslations.current
        // collectAsState subscribes to the view model's state flow, so each new state recomposes
        // this function with that state.
        val state by viewModel.getViewState().collectAsState()
        // Capturing the state in a value lets each branch smart-cast it to its type; a state of
        // any other type draws nothing.
        when (val current = state) {
            is ListNotepadState -> LazyColumn(Modifier.fillMaxWidth()) {
                // One lazy row per listing item, composed only as it scrolls into view; each item
                // type draws its own kind of row.
                items(current.items) { item ->
                    when (item) {
                        is ListingItem.Watch -> NotedWatchRow(
                            item = item,
                            onClick = { onItemClick(item.watch) },
                            onTogglePending = { onTogglePending(item) },
                        )
                        is ListingItem.Teaser -> Row(Modifier.padding(16.dp), verticalAlignment = Alignment.Top) {
                            // The weight gives the texts all the width the close button leaves, so
                            // the button stays at the row's end even when the texts are long.
                            Column(Modifier.weight(1f)) {
                                Text(item.teaser.headerText)
                                Text(item.teaser.teaserText.html)
                            }
                            // Passes the teaser itself, so the callback knows which teaser was
                            // closed.
                            IconButton(onClick = { onCloseTeaser(item.teaser) }) {
                                Icon(Icons.Filled.Close, contentDescription = null)
                            }
                        }
                        is ListingItem.JalnoRa -> Row(Modifier.padding(16.dp), verticalAlignment = Alignment.Top) {
                            Column(Modifier.weight(1f)) {
                                Text(translations.translate("notepad.pca.title"))
                                Text(translations.translate("notepad.pca.description"))
                            }
                            // Takes no argument, because this row carries no data of its own and
                            // draws only fixed translated texts.
                            IconButton(onClick = { onRemoveJalnoRa() }) {
                                Icon(Icons.Filled.Close, contentDescription = null)
                            }
                        }
                        // A placeholder takes a slot in the list but draws nothing.
                        ListingItem.Placeholder -> Unit
                    }
                }
            }
            is Empty -> Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
                Column(Modifier.padding(16.dp)) {
                    Text(translations.translate("notepad.emptyState.title"))
                    Text(translations.translate("notepad.emptyState.description"))
                    // Without emptyListInfo, the hint goes straight from the description to the
                    // button.
                    current.emptyListInfo?.let { info ->
                        Text(info.text, Modifier.padding(top = 8.dp))
                        // Only the label is clickable, and it passes both the info's url and its
                        // clickEvent.
                        Text(info.label, Modifier.clickable { openUrl(info.url, info.clickEvent) })
                    }
                    // Shares onCtaButtonClick with the logged-out branch; only the label differs,
                    // discover here and login there.
                    Button(onClick = { onCtaButtonClick() }, modifier = Modifier.padding(top = 16.dp)) {
                        Text(translations.translate("favorites.cta.discover"))
                    }
                }
                // Sits below the padded hint in the same scrolling column, so the hint and the
                // suggestions scroll together.
                Suggestions(current.watches, current.favorites, onSuggestionClick, onFavoriteClick, onSuggestionsSwipe)
            }
            is LoggedOut -> Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
                Column(Modifier.padding(16.dp)) {
                    Text(translations.translate("favorites.emptyState.title"))
                    Text(translations.translate("favorites.emptyState.description"))
                    Button(onClick = { onCtaButtonClick() }, modifier = Modifier.padding(top = 16.dp)) {
                        Text(translations.translate("login.loginButton"))
                    }
                }
                Suggestions(current.watches, current.favorites, onSuggestionClick, onFavoriteClick, onSuggestionsSwipe)
            }
            is Failure -> Column(Modifier.padding(16.dp)) {
                // Each global error becomes its own text line above the retry button; an empty
                // list shows only the button.
                current.errorData.global.forEach { Text(it.htmlText.html) }
                Button(onClick = { onRetry() }) {
                    Text(translations.translate("global.retry"))
                }
            }
            else -> Unit
        }
    }

    /**
     * Adapts the screen's callbacks to WatchListContent, with favourites always shown and the
     * favorites set passed as its favourites.
     */
    @Composable
    private fun Suggestions(
        watches: List<Watch>,
        favorites: Set<Watch>,
        onSuggestionClick: FavouriteCallback,
        onFavoriteClick: MyChronoActionAdapter,
        onSwipe: SwipeCallback,
    ) {
        // With no suggested watches, nothing is drawn, not even an empty list.
        if (watches.isEmpty()) return
        WatchListContent(
            showFavourites = true,
            watches = watches,
            favourites = favorites,
            onItemClick = { onSuggestionClick(it) },
            onFavouriteClick = { onFavoriteClick(it) },
            onSwipe = { onSwipe() },
        )
    }

    @Composable
    private fun NotedWatchRow(item: ListingItem.Watch, onClick: () -> Unit, onTogglePending: () -> Unit) {
        val watch = item.watch
        // Order matters here: alpha fades the whole row to 0.38 while the item is pending, and
        // clickable comes before padding, so the 16dp padding is part of the touch area.
        Row(
            Modifier.fillMaxWidth().alpha(if (item.isPending) 0.38f else 1f).clickable(onClick = onClick).padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The image is a fixed 96dp square whatever the size of the loaded image, and the
            // title serves as its content description.
            AsyncImage(model = watch.imageUrl200, contentDescription = watch.title, modifier = Modifier.size(96.dp))
            Column(Modifier.weight(1f).padding(horizontal = 16.dp)) {
                Text(watch.title, maxLines = 2)
                // A watch without a price draws no price line.
                watch.price?.let { Text(it) }
            }
            IconButton(onClick = onTogglePending) {
                // An outlined heart while pending and a filled heart otherwise, so the icon and
                // the fade both follow isPending.
                Icon(if (item.isPending) Icons.Filled.FavoriteBorder else Icons.Filled.Favorite, contentDescription = null)
            }
        }
    }
}
