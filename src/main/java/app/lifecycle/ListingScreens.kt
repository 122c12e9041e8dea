/*
 * Renders the watch listing from a ScreenState and sends user and lifecycle events through one
 * onAction callback. StateContent picks the loading, error, empty or loaded view, and
 * LoadedContent shows a pager of per-type summaries above the watch rows. The type argument and
 * the pager's page are kept in step, and row heights come from an unseen measurement of two sample
 * items.
 */
package app.lifecycle

import android.support.v4.media.session.G
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.components.ListingError
import app.items.WatchListItem
import app.listing.AddWatchClick
import app.listing.ContentState
import app.listing.EmptyDetails
import app.messenger.contracts.EmptyListingState
import app.messenger.contracts.ErrorState
import app.listing.ItemClick
import app.messenger.contracts.ListingEventDetail
import app.messenger.contracts.ListingStateLoading
import app.listing.LoginClick
import app.listing.MissingValue
import app.listing.NoDetails
import app.listing.ScreenShown
import app.messenger.contracts.ScreenState
import app.listing.TypeSelected
import app.messenger.contracts.NormeVioState
import app.model.shared.NormeVioType
import app.preview.CollectionWatchPreview
import app.scaffold.AppScaffold
import app.theme.LocalColors
import app.theme.LocalDimens
import app.theme.themedBackground
import app.widgets.ListingEmpty
import com.branerix.mobile.model.api.response.CollectionWatchDto

@Composable
private fun StateContent(
    modifier: Modifier,
    state: ScreenState,
    type: NormeVioType,
    onAction: (Any) -> Unit,
) {
    // Each LaunchedEffect(Unit) below runs once when its branch enters composition. It runs again
    // only if the state leaves that branch and later returns.
    when (state) {
        is ListingStateLoading -> {
            LaunchedEffect(Unit) { onAction(ScreenShown) }
            G(modifier.fillMaxSize()) { onAction(LoginClick) }
        }
        is ErrorState -> ListingError(modifier.fillMaxSize()) {
            ErrorContent(state, onAction)
        }
        is ContentState -> when (state) {
            is NormeVioState -> LoadedContent(modifier.fillMaxSize(), state, type, onAction)
            // This branch is matched by equality, not by type. The empty view reports EmptyDetails
            // when it first appears and sends AddWatchClick from its callback.
            EmptyListingState -> {
                LaunchedEffect(Unit) { onAction(EmptyDetails) }
                ListingEmpty(modifier.fillMaxSize()) { onAction(AddWatchClick) }
            }
        }
    }
}

/**
 * The type parameter drives the pager, and the pager's current page decides currentType.
 * currentType then picks the details and the accent colour, and it keys the events below.
 */
@Composable
private fun LoadedContent(
    modifier: Modifier,
    state: NormeVioState,
    type: NormeVioType,
    onAction: (Any) -> Unit,
) {
    Box(modifier) {
        val pagerState = rememberPagerState { NormeVioType.entries.size }
        val pagerScrolled = remember { mutableStateOf(false) }
        LaunchedEffect(pagerState) {
            // True while a scroll is in progress, false again once it settles.
            snapshotFlow { pagerState.isScrollInProgress }.collect { pagerScrolled.value = it }
        }
        // Jumps the pager to the new type without animation. The check skips the scroll when that
        // page is already shown, for example after the user swiped there.
        LaunchedEffect(type) {
            if (pagerState.currentPage != type.ordinal) pagerState.scrollToPage(type.ordinal)
        }
        // Maps the page index to an enum entry, so page 1 gives entries[1]. It is recomputed on
        // every page change.
        val currentType = rememberSaveable(pagerState.currentPage) {
            NormeVioType.entries[pagerState.currentPage]
        }
        val details = when (currentType) {
            NormeVioType.COLLECTION -> state.collectionDetails
            NormeVioType.WISHLIST -> state.wishlistDetails
        }
        // False if any one of the four parts is missing, whichever type is currently shown.
        val hasAllData = !(state.collectionSummary is MissingValue ||
            state.wishlistSummary is MissingValue ||
            state.collectionDetails is NoDetails ||
            state.wishlistDetails is NoDetails)
        // Keyed on both values, so ListingEventDetail is sent again for each type the user pages
        // to while the data is incomplete.
        LaunchedEffect(hasAllData, currentType) {
            if (!hasAllData) onAction(ListingEventDetail(currentType))
        }
        LaunchedEffect(currentType) {
            onAction(TypeSelected(currentType))
        }
        // While the pager is scrolling, showNoData is true whatever the details hold.
        val showNoData = details == NoDetails || pagerScrolled.value
        val watches = rememberSaveable(details) { details.watches }
        val accent = statusColor(currentType)
        // Starts at 0. The hidden Layout writes it during measurement and itemModifier reads it,
        // so the write triggers a recomposition with the real height.
        val itemHeight = remember { mutableIntStateOf(0) }
        // sizeIn comes before height, so the height is raised to at least 110dp. A measured 0
        // gives 110dp rows, and a measured 150dp gives 150dp rows.
        val itemModifier = Modifier
            .padding(horizontal = LocalDimens.current.horizontalPadding)
            .sizeIn(minHeight = 110.dp)
            .fillMaxWidth()
            .height(with(LocalDensity.current) { itemHeight.intValue.toDp() })
        // Measures both item variants without showing them so every row gets the taller height.
        Layout(
            content = {
                for (active in listOf(true, false)) {
                    WatchListItem(
                        Modifier
                            .padding(horizontal = LocalDimens.current.horizontalPadding)
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        false,
                        {},
                        accent,
                        CollectionWatchPreview.sample.copy(isActive = active),
                    )
                }
            },
            measurePolicy = remember {
                // Stores the taller sample's height. With no children it stores 0.
                MeasurePolicy { measurables, constraints ->
                    val placeables = measurables.map { it.measure(constraints) }
                    itemHeight.intValue = placeables.maxOfOrNull { it.height } ?: 0
                    // Reports a 0x0 size and places nothing, so the samples are never drawn.
                    layout(0, 0) {}
                }
            },
        )
        LazyColumn(
            Modifier
                .themedBackground()
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            item {
                // Every page gets the details of currentType, not of its own type, so mid-swipe
                // the neighbouring page would show the other type's data. showNoData covers that
                // window.
                HorizontalPager(state = pagerState) { page ->
                    CollectionSummary(state, NormeVioType.entries[page], details, showNoData)
                }
            }
            // All rows share the measured height, and a click sends ItemClick(watch).
            items(watches) { watch ->
                WatchListItem(itemModifier, false, { onAction(ItemClick(watch)) }, accent, watch)
            }
        }
    }
}

@Composable
fun ScreenContent(
    viewModel: ListingViewModel,
    onItemClick: (CollectionWatchDto) -> Unit,
    onLoginClick: () -> Unit,
    onAddWatchClick: () -> Unit,
) {
    AppScaffold {
        ListingScaffold(viewModel, onItemClick, onLoginClick, onAddWatchClick)
    }
}

/**
 * Sets the accent per type: COLLECTION uses the primary colour and WISHLIST uses success.
 */
@Composable
private fun statusColor(type: NormeVioType): Color = when (type) {
    NormeVioType.COLLECTION -> LocalColors.current.primary
    NormeVioType.WISHLIST -> LocalColors.current.success
}
