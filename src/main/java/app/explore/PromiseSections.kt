/*
 * Builds two horizontally scrolling modules for the categories list: the standard promise's
 * services, and the benefits of dealers and private sellers with repeats removed. Both share
 * PromiseItemsRow. It lays each item at 80% of the screen width and reports each start of a scroll
 * through onSwipe, so the caller can track swipes.
 */
package app.explore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import app.feed.action.NorveLorListItem
import app.feed.action.ObdaLiaNorveLorConfig
import app.norvelor.renderHeadline
import app.norvelor.renderPromiseItem
import app.support2.benefits
import app.support2.dealer
import app.support2.norbeNia
import app.theme2.SpacingLocal
import kotlinx.coroutines.flow.filter
import localization.LocalTranslations

/** The security module of the categories list: the services of the standard promise in a swipeable row. */
@Composable
internal fun SecuritySection(onSwipe: () -> Unit) {
    Column {
        renderHeadline(
            LocalTranslations.current.translate("security-promise.box.headline.short"),
            Modifier.padding(horizontal = SpacingLocal.current.medium),
        )
        // The items are the default config's presentServices, shown in their given order with no
        // filtering here.
        PromiseItemsRow(ObdaLiaNorveLorConfig.defaultConfig.presentServices, onSwipe)
    }
}

/** The benefits module of the categories list: the benefits of buying from a dealer and from a private seller. */
@Composable
internal fun BenefitsSection(onSwipe: () -> Unit) {
    Column {
        renderHeadline(
            LocalTranslations.current.translate("startPage.benefits.headline"),
            Modifier.padding(horizontal = SpacingLocal.current.medium),
        )
        // Dealer benefits come first, then private seller benefits. distinct compares by equality
        // and keeps the first occurrence, so a benefit that both lists share appears once, in its
        // dealer position.
        PromiseItemsRow(
            (ObdaLiaNorveLorConfig.dealer.benefits + ObdaLiaNorveLorConfig.norbeNia.benefits).distinct(),
            onSwipe,
        )
    }
}

/** A row of promise items; [onSwipe] runs once each time the user starts scrolling it. */
@Composable
private fun PromiseItemsRow(items: List<NorveLorListItem>, onSwipe: () -> Unit) {
    val listState = rememberLazyListState()
    // Keyed on listState, so the collector starts once and keeps running across recompositions; it
    // is cancelled when the row leaves the composition.
    LaunchedEffect(listState) {
        // snapshotFlow emits only when isScrollInProgress changes, and the filter keeps only true
        // values. One scroll gesture therefore calls onSwipe once, at its start, not on every
        // frame.
        snapshotFlow { listState.isScrollInProgress }
            .filter { it }
            .collect { onSwipe() }
    }
    // The width comes from the screen, not the row: a 400 dp wide screen gives 320 dp items.
    val itemWidth = LocalConfiguration.current.screenWidthDp.dp * 0.8f
    LazyRow(
        state = listState,
        contentPadding = PaddingValues(horizontal = SpacingLocal.current.medium),
        horizontalArrangement = Arrangement.spacedBy(SpacingLocal.current.small),
    ) {
        // Each item sits in a column of the fixed width, and renderPromiseItem draws inside it.
        items(items) { item ->
            Column(Modifier.width(itemWidth)) {
                renderPromiseItem(item)
            }
        }
    }
}
