/*
 * Shows the empty result of the listing details: a back button, a centred illustration, title,
 * description and action button, then a row of watch tiles when the list holds any Watch. The
 * public entry wraps the column in a composable lambda and runs it in the given composer. The
 * column only forwards taps to the callbacks. The watch and favourite handlers receive the tapped
 * Watch itself.
 */
package app.galsaza.empty

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import app.galsaza.content.ObdaLiaWatchTile
import com.branerix.mobile.model.api.shared.Watch
import androidx.compose.runtime.Composer

/**
 * Shown when no details came back: [title], [description] and a button, then the watches of
 * [watches] to go on with. [changed] and [changedFlags] are the caller's change flags.
 */
fun ObdaLiaEmptyState(
    title: String,
    description: String,
    illustration: Painter?,
    buttonText: String,
    isLoggedIn: Boolean,
    watches: List<*>,
    favorites: Set<*>,
    onButtonClick: () -> Unit,
    onWatchClick: (Any?) -> Unit,
    onFavoriteClick: (Any?) -> Unit,
    onBackClick: () -> Unit,
    composer: Composer,
    changed: Int,
    changedFlags: Int
) {
    // The lambda is cast to its composer-taking form and called with 0 as its change flags, so
    // changed and changedFlags are never passed on to the content.
    val content: @Composable () -> Unit = {
        ObdaLiaEmptyColumn(title, description, illustration, buttonText, isLoggedIn, watches, favorites, onButtonClick, onWatchClick, onFavoriteClick, onBackClick)
    }
    (content as (Composer?, Int) -> Unit)(composer, 0)
}

@Composable
private fun ObdaLiaEmptyColumn(
    title: String,
    description: String,
    illustration: Painter?,
    buttonText: String,
    isLoggedIn: Boolean,
    watches: List<*>,
    favorites: Set<*>,
    onButtonClick: () -> Unit,
    onWatchClick: (Any?) -> Unit,
    onFavoriteClick: (Any?) -> Unit,
    onBackClick: () -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        IconButton(onClick = onBackClick) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
        Column(Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            // A null illustration draws nothing, and the title then starts the centred column.
            illustration?.let { Image(it, contentDescription = null) }
            Text(title)
            Text(description, Modifier.padding(top = 8.dp))
            Button(onClick = onButtonClick, modifier = Modifier.padding(top = 16.dp)) {
                Text(buttonText)
            }
        }
        // Elements that are not Watch are dropped, and an empty result hides the whole row.
        val shown = watches.filterIsInstance<Watch>()
        if (shown.isNotEmpty()) {
            LazyRow {
                // A tile shows the filled heart only for a logged-in user whose favorites hold the
                // watch's id, so while logged out every heart is hollow.
                items(shown) { watch ->
                    ObdaLiaWatchTile(
                        watch,
                        isFavorite = isLoggedIn && favorites.any { it == watch.id },
                        onClick = { onWatchClick(watch) },
                        onFavoriteClick = { onFavoriteClick(watch) },
                    )
                }
            }
        }
    }
}
