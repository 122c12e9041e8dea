/*
 * Shows a collection's items as swipeable pages once they are loaded, and a progress indicator
 * while they load. The pager reports each current page through SelectPage and, once the page's
 * item is known, sets the screen title from its ownership. Each page lists the item's images,
 * title, reference, estimated worth, price chart, an optional survey, and edit and delete buttons.
 * All user choices leave as actions through the ScreenActionHandler; the screen keeps only the
 * pager, the scroll positions and the delete dialog flag itself. The specs sheet follows the
 * current page and is shown while showDetailsSheet is true.
 */
package com.branerix.mobile.feature.normevio.show.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.callbacks.FeedbackSent
import app.callbacks.FeedbackState
import app.model.shared.MoneyDto
import app.ui.components.FormState
import app.ui4.ScreenActionHandler
import app.watch.action.ChangeTitle
import app.watch.action.CloseOptionsMenuBottomSheet
import app.watch.action.DeleteWatch
import app.watch.action.DetailsItemState
import app.watch.action.EditWatch
import app.watch.action.ErrorItemState
import app.watch.action.LoadedItemState
import app.watch.action.NormeVioItemData
import app.ui.chart.PriceChartContent
import app.watch.action.SelectChartFilter
import app.watch.action.SelectPage
import collectiondetails.ConfirmDelete
import collectiondetails.SelectHotWatchFeedback
import com.branerix.mobile.model.domain.commonCaseMaterialLabel
import com.branerix.mobile.model.domain.commonGenderLabel
import com.branerix.mobile.model.domain.commonReferenceNumberLabel
import hotwatch.HotWatchBannerState
import images.RemoteImage
import localization.LocalTranslations
import obdalia.DetailsLoaded
import obdalia.DetailsLoading
import obdalia.ItemsState
import share.ShareState

/**
 * The item page's screen, which DetailsContentLambda composes with an explicit composer.
 * The collection items stand as pages, opened at the item the user picked; each page change goes to the
 * page's actions (SelectPage loads the page and its neighbours). A page shows its item with its edit and delete
 * buttons (a deletion is confirmed first) and, for a hot watch, its survey; the sheet of the nav bar's action shows the
 * specs of the item.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun DetailsScreen(
    itemState: ItemsState,
    navBarState: ShareState,
    hotWatchState: HotWatchBannerState,
    feedbackUiState: FormState,
    feedbackResult: FeedbackState,
    showDetailsSheet: Boolean,
    actions: ScreenActionHandler,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // Only the item state, the feedback result, the sheet flag, the actions and the modifier reach
    // the pages. The content lambda is called directly with the given composer, and 0 is passed as
    // its changed flags.
    val content: @Composable () -> Unit = { DetailsPages(itemState, feedbackResult, showDetailsSheet, actions, modifier) }
    (content as (Composer, Int) -> Unit)(composer, 0)
}

/**
 * Picks between the progress indicator and the pager from the items state.
 */
@Composable
private fun DetailsPages(itemState: ItemsState, feedbackResult: FeedbackState, showDetailsSheet: Boolean, actions: ScreenActionHandler, modifier: Modifier) {
    when (val state = itemState) {
        DetailsLoading -> Progress()
        is DetailsLoaded -> {
            // The page count follows items.size on every composition. initialIndex sets the
            // opening page only when the pager state is first remembered.
            val pagerState = rememberPagerState(initialPage = state.initialIndex) { state.items.size }
            val translations = LocalTranslations.current
            // getOrNull gives null for an empty item list, so no title is set and no sheet is
            // drawn.
            val current = state.items.getOrNull(pagerState.currentPage)
            // The effect is keyed on the page index, so it also runs for the first page shown and
            // again on every page change.
            LaunchedEffect(pagerState.currentPage) { actions(SelectPage(pagerState.currentPage)) }
            // Null until the current page holds a loaded item with data.
            val owned = ((current as? LoadedItemState)?.data)?.isOwnedWatch
            // The title is changed only when ownership changes. Swiping from an owned item to
            // another owned item does not send ChangeTitle again.
            LaunchedEffect(owned) {
                // Pages that are not loaded leave the previous title in place.
                if (owned != null) {
                    actions(ChangeTitle(translations.translate(
                        if (owned) "watch-collection.overview.my-watches.headline" else "watch-collection.overview.followed-watches.headline"
                    )))
                }
            }
            // Each page draws its own item state, so loaded, failed and loading pages can sit side
            // by side.
            HorizontalPager(state = pagerState, modifier = modifier.fillMaxSize()) { page ->
                ItemPage(state.items[page], feedbackResult, actions)
            }
            // The sheet always describes the current page, not the page being dragged.
            DetailsSheet(current, showDetailsSheet, actions)
        }
    }
}

/**
 * Chooses a page's content from its item state.
 */
@Composable
private fun ItemPage(item: DetailsItemState, feedbackResult: FeedbackState, actions: ScreenActionHandler) {
    val translations = LocalTranslations.current
    // A loaded item without data draws an empty page.
    when (item) {
        is LoadedItemState -> item.data?.let { ItemDetails(it, feedbackResult, actions) }
        is ErrorItemState -> Column(
            modifier = Modifier.fillMaxSize().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Each global error's html text is shown as plain text, one line per error.
            item.error.global.forEach { Text(it.htmlText.html) }
        }
        else -> Progress()
    }
}

/**
 * One item's content and its delete confirmation. The dialog flag is remembered for each page
 * separately.
 */
@Composable
private fun ItemDetails(data: NormeVioItemData, feedbackResult: FeedbackState, actions: ScreenActionHandler) {
    val translations = LocalTranslations.current
    // Opened by the delete button and closed by yes, cancel or dismissal.
    var confirmDelete by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The image row is left out when the item has no images.
        if (data.images.isNotEmpty()) {
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                items(data.images) { image ->
                    RemoteImage(image.imageUrl, contentDescription = data.title, modifier = Modifier.height(240.dp), contentScale = ContentScale.Fit)
                }
            }
        }
        // The title is also the content description of every image above.
        Text(data.title, style = MaterialTheme.typography.titleLarge)
        // The reference line appears only when refId is set.
        data.refId?.let { Text("${translations.commonReferenceNumberLabel()}: $it", style = MaterialTheme.typography.bodyMedium) }
        // The estimated worth shows the mean large and the min-max range below it, for example
        // "900 - 1500 EUR" using money.
        data.pricePerformanceData?.let { price ->
            Text(translations.translate("watch-collection.estimated-worth.label"), style = MaterialTheme.typography.titleMedium)
            Text(money(price.mean), style = MaterialTheme.typography.headlineSmall)
            Text("${money(price.min)} - ${money(price.max)}", style = MaterialTheme.typography.bodyMedium)
        }
        // The price chart of the chosen range over its range row; choosing a range loads its chart unless it is loaded.
        data.chartData?.let { chart ->
            val charts = chart.priceCharts.entries.mapNotNull { (filter, priceChart) -> priceChart?.let { filter.value to it } }.toMap()
            // Picking a range sends SelectChartFilter with the item id, the range and whether the
            // watch is owned.
            PriceChartContent(Modifier, data.itemId, false, null, chart.chartFilters, charts, { actions(SelectChartFilter(data.itemId, it, data.isOwnedWatch)) }, Modifier)
        }
        // A hot watch (one that visitors keep in their notepads) asks its survey until it is answered.
        val survey = data.hotWatch?.feedbackModel
        // The survey is shown only while the hot watch has a feedback model and the result is not
        // FeedbackSent.
        if (survey != null && feedbackResult != FeedbackSent) {
            Text(survey.title, style = MaterialTheme.typography.titleMedium)
            Text(survey.description, style = MaterialTheme.typography.bodyMedium)
            // Each answer button sends its own value.
            survey.answers.forEach { answer ->
                OutlinedButton(onClick = { actions(SelectHotWatchFeedback(answer.value)) }, modifier = Modifier.fillMaxWidth()) {
                    Text(answer.title)
                }
            }
        }
        // The edit action carries the item id and whether it is owned.
        Button(onClick = { actions(EditWatch(data.itemId, data.isOwnedWatch)) }, modifier = Modifier.fillMaxWidth()) {
            Text(translations.translate("common.edit"))
        }
        // DeleteWatch is sent at once and the dialog opens. The deletion itself waits for
        // ConfirmDelete.
        OutlinedButton(
            onClick = {
                actions(DeleteWatch(data.isOwnedWatch))
                confirmDelete = true
            },
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(translations.translate("common.delete-watch"))
        }
    }
    // The dialog sits outside the scrolling column, so it is not scrolled with the page.
    if (confirmDelete) {
        // Cancel and outside dismissal only close the dialog and send no action.
        AlertDialog(
            onDismissRequest = { confirmDelete = false },
            confirmButton = {
                TextButton(onClick = {
                    confirmDelete = false
                    actions(ConfirmDelete)
                }) { Text(translations.translate("common.yes")) }
            },
            dismissButton = { TextButton(onClick = { confirmDelete = false }) { Text(translations.translate("common.cancel")) } },
            title = { Text(translations.translate("common.delete-watch")) },
            text = { Text(translations.translate("watch-collection.delete-watch.description")) },
        )
    }
}

/** The specs of the current item, while the sheet is shown; dismissing it closes it. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun DetailsSheet(item: DetailsItemState?, show: Boolean, actions: ScreenActionHandler) {
    // Works on the current page's state. A page without loaded data shows no sheet.
    val data = (item as? LoadedItemState)?.data
    // The caller owns the show flag, so the sheet stays until that flag turns false.
    if (!show || data == null) return
    val translations = LocalTranslations.current
    // Case material and dial colour come from the item's additional case data.
    val case = data.additionalData.case
    // Dismissing the sheet only sends the close action; it hides when the flag comes back false.
    ModalBottomSheet(onDismissRequest = { actions(CloseOptionsMenuBottomSheet.instance) }) {
        Column(
            modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Reference, case material, dial and gender are listed under the base data heading.
            Text(translations.translate("wc.details.basedata.title"), style = MaterialTheme.typography.titleMedium)
            SpecRow(translations.commonReferenceNumberLabel(), data.refId)
            SpecRow(translations.commonCaseMaterialLabel(), case.caseMaterial)
            SpecRow(translations.translate("common.dial.label"), case.dialColor)
            SpecRow(translations.commonGenderLabel(), data.additionalData.gender)
        }
    }
}

/** One spec; a value the item lacks shows as "-". */
@Composable
private fun SpecRow(label: String, value: String?) {
    // The label sits at the start and the value at the end of a full-width row.
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label, style = MaterialTheme.typography.bodyMedium)
        Text(value ?: "-", style = MaterialTheme.typography.bodyMedium)
    }
}

@Composable
private fun Progress() {
    // Centres a spinner over the whole available area.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}

/**
 * The amount is written without exponent before the currency, so 1.2E+3 with EUR gives "1200 EUR".
 */
private fun money(value: MoneyDto): String = "${value.amount.toPlainString()} ${value.currency}"
