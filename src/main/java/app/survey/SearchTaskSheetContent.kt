/*
 * Draws the saved-searches screen for whatever state the view model's view-state flow holds,
 * recomposing on each new value. A logged-out state shows a centred login button, a loaded state
 * shows an optional info text with a link and the last viewed watches, a list state shows teasers
 * and saved searches, and any other state a spinner. Every tap leaves through the constructor's
 * callbacks or the view model; a nullable callback that is null makes its tap do nothing. Hosts
 * run it by calling it with a composer and the changed flags.
 */
package app.survey

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import app.lifecycle.SwitchLambda
import app.normevio.bracelet.ReceiverActionInvoker
import app.searchtasks.CurrencyFormContent
import app.searchtasks.ListState
import app.searchtasks.LoadedState
import app.searchtasks.LoggedOut
import app.searchtasks.SearchTaskItem
import app.searchtasks.TeaserItem
import app.theme2.LocalDimens
import app.ui.compose6.HtmlText
import com.branerix.mobile.feature.favorite.searchtasks.SearchTaskViewModel
import com.branerix.mobile.feature.mychrono.MyChronoActionAdapter
import com.branerix.mobile.model.api.shared.Watch
import localization.LocalTranslations

/**
 * The saved-searches screen body for the view state: the login call for logged-out users, the
 * empty-list info with the last viewed watches, or the list of teasers and saved searches.
 */
class SearchTaskSheetContent(
    private val viewModel: SearchTaskViewModel,
    private val onLastViewedItemClick: CurrencyFormContent,
    private val onFavouriteClick: MyChronoActionAdapter,
    private val onCtaButtonClick: ReceiverActionInvoker,
    private val openUrl: SwitchLambda,
    private val onTeaserClick: ((Any) -> Unit)?,
    private val onEditClick: ((Any?) -> Any?)?,
    private val onSearchTaskClick: ((Any) -> Unit)?,
) : (Composer, Int) -> Any? {

    /**
     * Wraps the screen in a parameterless composable lambda and calls it with the host's composer
     * and changed flags; the cast relies on such a lambda being callable in that form. The result
     * is always Unit.
     */
    override fun invoke(composer: Composer, changed: Int): Any? {
        val content: @Composable () -> Unit = { SearchTaskSheet() }
        (content as (Composer?, Int) -> Unit)(composer, changed)
        return Unit
    }

    @Composable
    private fun SearchTaskSheet() {
        val translations = LocalTranslations.current
        val spacing = LocalDimens.current
        // Collecting the state here makes each new view state recompose this body; the when picks
        // the layout by the state's type.
        when (val state = viewModel.getViewState().collectAsState().value) {
            is LoggedOut -> Column(
                Modifier.fillMaxSize().padding(spacing.medium),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                TextButton(onClick = { onCtaButtonClick() }) {
                    Text(translations.translate("registration.teaser.button.login"))
                }
            }

            is LoadedState -> Column(Modifier.fillMaxSize().padding(spacing.medium)) {
                val info = state.info
                if (info != null) {
                    Text(info.text)
                    // openUrl gets info.clickEvent together with info.url.
                    TextButton(onClick = { openUrl(info.url, info.clickEvent) }) {
                        Text(info.label)
                    }
                }
                // The last viewed watches come from a second flow and appear only under the loaded
                // state, below the info.
                LastViewedWatches(viewModel.getLastViewedWatches().collectAsState().value)
            }

            is ListState -> LazyColumn(Modifier.fillMaxSize()) {
                // Rows carry no key, so Compose tracks each one by its position in state.items.
                items(state.items) { item ->
                    when (item) {
                        is TeaserItem -> Column(Modifier.fillMaxWidth().padding(spacing.medium)) {
                            Text(item.teaser.headerText)
                            HtmlText(item.teaser.teaserText)
                            Row {
                                // onTeaserClick receives the teaser, not the list item; while it
                                // is null the button does nothing.
                                TextButton(onClick = { onTeaserClick?.invoke(item.teaser) }) {
                                    Text(item.teaser.buttonText)
                                }
                                // Closing asks the view model to drop the teaser; the screen
                                // changes only when it sends a new ListState.
                                IconButton(onClick = { viewModel.closeTeaser(item.teaser) }) {
                                    Icon(Icons.Filled.Close, contentDescription = translations.translate("global.close"))
                                }
                            }
                        }

                        is SearchTaskItem -> {
                            val task = item.value
                            // While item.isPending, the row tap, the switch and the edit button
                            // are disabled; only the delete button stays active.
                            Row(
                                Modifier.fillMaxWidth()
                                    .clickable(enabled = !item.isPending) { onSearchTaskClick?.invoke(task) }
                                    .padding(spacing.medium),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // A pending removal is struck through and can be undone until the view model sends it.
                                Text(
                                    task.name.orEmpty(),
                                    Modifier.weight(1f),
                                    textDecoration = if (item.isPending) TextDecoration.LineThrough else null
                                )
                                // Notifications are switched on the edit screen, which also renames the search.
                                Switch(
                                    checked = item.areNotificationsEnabled && task.pushNotificationsEnabled,
                                    onCheckedChange = { onEditClick?.invoke(task) },
                                    enabled = !item.isPending
                                )
                                // Edit calls the same callback as the switch, with the task.
                                IconButton(onClick = { onEditClick?.invoke(task) }, enabled = !item.isPending) {
                                    Icon(Icons.Filled.Edit, contentDescription = null)
                                }
                                // Delete toggles the pending flag: on a row that is not pending it
                                // calls setPendingRemove(task, true), and a second tap calls it
                                // with false, undoing the removal.
                                IconButton(onClick = { viewModel.setPendingRemove(task, !item.isPending) }) {
                                    Icon(Icons.Filled.Delete, contentDescription = null)
                                }
                            }
                        }
                    }
                }
            }

            else -> Column(
                Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Any state other than the three above shows this spinner.
                CircularProgressIndicator()
            }
        }
    }

    /**
     * A horizontal list of watch cards; a tap on a card passes the watch to onLastViewedItemClick,
     * and its heart button passes it to onFavouriteClick.
     */
    @Composable
    private fun LastViewedWatches(watches: List<Watch>) {
        val spacing = LocalDimens.current
        LazyRow {
            items(watches) { watch ->
                Column(Modifier.clickable { onLastViewedItemClick(watch) }.padding(spacing.small)) {
                    Text(watch.title)
                    // The price line is left out when the watch has no price.
                    watch.price?.let { Text(it) }
                    IconButton(onClick = { onFavouriteClick(watch) }) {
                        Icon(Icons.Filled.FavoriteBorder, contentDescription = null)
                    }
                }
            }
        }
    }
}
