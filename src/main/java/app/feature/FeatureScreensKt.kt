/*
 * Shows the user's checkouts. CheckoutsScreen takes an explicit Composer and changed flags and
 * runs the composable Checkouts with them. Checkouts reads the mediation list and the viewed state
 * from CheckoutViewModel. It shows a spinner until the viewed state is Loaded with a result, then
 * the list, an empty hint, or the error with a retry. Each CheckoutRow hands its item or watch
 * back through the callbacks, and the screen does no navigation itself.
 */
package app.feature

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.checkout.CheckoutViewModel
import app.checkout.CheckoutViewedState
import coil.compose.AsyncImage
import com.branerix.mobile.model.api.shared.CheckoutItem
import com.branerix.mobile.model.api.shared.Watch
import com.branerix.mobile.model.state.RequestResult
import localization.LocalTranslations

/**
 * The checkouts screen that the screens' shared content calls with its composer.
 */
object FeatureScreensKt {
    /**
     * Every callback is passed on unchanged; composer and changed are the caller's, and are handed
     * straight to the content.
     */
    internal fun CheckoutsScreen(
        viewModel: CheckoutViewModel,
        onItemClick: (CheckoutItem) -> Unit,
        onItemButtonClick: (CheckoutItem) -> Unit,
        onEmptyButtonClick: () -> Unit,
        onWatchClick: (Watch) -> Unit,
        toggleFavorite: (Watch) -> Unit,
        onCertificateClick: (CheckoutItem) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        // The lambda captures all seven callbacks, so running it draws the same thing as calling
        // Checkouts directly from a composable.
        val content: @Composable () -> Unit = {
            Checkouts(viewModel, onItemClick, onItemButtonClick, onEmptyButtonClick, onWatchClick, toggleFavorite, onCertificateClick)
        }
        // The unchecked cast treats the composable lambda as a function of a Composer and the
        // changed flags, and then calls it with the caller's values.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}

/**
 * The mediation checkouts and the user's checkouts in one list; a spinner until the request has an
 * answer, its error with a retry, or a hint with a button when there are none.
 */
@Composable
private fun Checkouts(
    viewModel: CheckoutViewModel,
    onItemClick: (CheckoutItem) -> Unit,
    onItemButtonClick: (CheckoutItem) -> Unit,
    onEmptyButtonClick: () -> Unit,
    onWatchClick: (Watch) -> Unit,
    toggleFavorite: (Watch) -> Unit,
    onCertificateClick: (CheckoutItem) -> Unit,
) {
    val translations = LocalTranslations.current
    // Both flows are read with collectAsState, so a change in either one recomposes the whole
    // function.
    val mediation by viewModel.mediationState.collectAsState()
    val viewed by viewModel.viewedState.collectAsState()
    // Any viewed state other than Loaded leaves request null, and a null request falls to the
    // spinner branch.
    val request = (viewed as? CheckoutViewedState.Loaded)?.request
    when (request) {
        is RequestResult.SuccessResult -> {
            // Mediation checkouts come first, then the user's own. For example, 2 mediation items
            // and 3 own checkouts make a list of 5. The hint shows only when both are empty.
            val items = mediation + request.data.checkouts
            if (items.isEmpty()) {
                Column(Modifier.fillMaxSize().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(translations.translate("checkout.no-offers"))
                    Button(onClick = onEmptyButtonClick, modifier = Modifier.padding(top = 16.dp)) {
                        Text(translations.translate("checkout.allTrustedCheckoutOffers"))
                    }
                }
            } else {
                LazyColumn(Modifier.fillMaxSize()) {
                    items(items) { item ->
                        CheckoutRow(item, onItemClick, onItemButtonClick, onWatchClick, toggleFavorite, onCertificateClick)
                    }
                }
            }
        }
        is RequestResult.ErrorResult -> Column(Modifier.fillMaxSize().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            // Only the global messages of the error data are shown, each as its htmlText.html in
            // the error colour.
            request.toErrorData(translations).global.forEach { message ->
                Text(message.htmlText.html, color = MaterialTheme.colorScheme.error)
            }
            // Retry calls the view model's refresh. What shows next depends only on the viewed
            // state that refresh leads to.
            OutlinedButton(onClick = viewModel::refresh, modifier = Modifier.padding(top = 16.dp)) {
                Text(translations.translate("global.retry"))
            }
        }
        else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }
}

@Composable
private fun CheckoutRow(
    item: CheckoutItem,
    onItemClick: (CheckoutItem) -> Unit,
    onItemButtonClick: (CheckoutItem) -> Unit,
    onWatchClick: (Watch) -> Unit,
    toggleFavorite: (Watch) -> Unit,
    onCertificateClick: (CheckoutItem) -> Unit,
) {
    // clickable comes before padding, so the padded edge of the row is tappable too.
    Column(Modifier.fillMaxWidth().clickable { onItemClick(item) }.padding(16.dp)) {
        Text(item.status.localized, style = MaterialTheme.typography.labelMedium)
        // The current state, and further down the waiting-for text, appear only when the item has
        // them.
        item.currentState?.let { Text(it) }
        Row(Modifier.padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            // The picture has its own click, which hands over the watch, apart from the row's
            // click, which hands over the item.
            AsyncImage(model = item.watch.imageUrl200, contentDescription = null, modifier = Modifier.size(64.dp).clickable { onWatchClick(item.watch) })
            Column(Modifier.weight(1f).padding(horizontal = 8.dp)) {
                Text(item.watch.title, style = MaterialTheme.typography.titleSmall)
                Text(item.displayId, style = MaterialTheme.typography.bodySmall)
            }
            // The icon is the outline heart in every case; the tap only passes the watch to
            // toggleFavorite.
            IconButton(onClick = { toggleFavorite(item.watch) }) {
                Icon(Icons.Filled.FavoriteBorder, contentDescription = null)
            }
        }
        item.waitingFor?.let { Text(it, Modifier.padding(top = 8.dp)) }
        // A purchase whose watch was checked shows its certified label, which opens the certificate.
        item.certifiedLabel?.let { label ->
            TextButton(onClick = { onCertificateClick(item) }) { Text(label) }
        }
        // One full-width outlined button per entry. Each button shows its own title but passes the
        // whole item to onItemButtonClick.
        item.buttons.forEach { button ->
            OutlinedButton(onClick = { onItemButtonClick(item) }, modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
                Text(button.title)
            }
        }
    }
    // The divider follows each row's column, including the last one.
    HorizontalDivider()
}
