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
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.model.shared.MoneyDto
import app.watch.action.DetailsItemState
import app.watch.action.ErrorItemState
import app.watch.action.LoadedItemState
import app.watch.action.LoadingItemState
import app.watch.action.NormeVioItemData
import com.branerix.mobile.model.domain.commonCaseMaterialLabel
import com.branerix.mobile.model.domain.commonGenderLabel
import com.branerix.mobile.model.domain.commonReferenceNumberLabel
import images.RemoteImage
import localization.LocalTranslations
import obdalia.DetailsLoaded
import obdalia.DetailsLoading

/**
 * The collection items as pages, opened at the item the user picked. A page loads its item when it
 * is first shown; the current page is kept on the view model, whose details sheet shows the specs
 * of the item on it.
 */
@Composable
internal fun ControllerContent(controller: Controller) {
    val viewModel = controller.viewModel
    val details by viewModel.details.collectAsState()
    when (val state = details) {
        DetailsLoading -> Progress()
        is DetailsLoaded -> {
            val pagerState = rememberPagerState(initialPage = state.initialIndex) { state.items.size }
            val itemIds = viewModel.itemPages.keys.toList()
            LaunchedEffect(pagerState.currentPage) {
                viewModel.currentPageIndex = pagerState.currentPage
                // The opened item is loaded by the view model; another one loads once its page shows.
                if (pagerState.currentPage != state.initialIndex && state.items[pagerState.currentPage] is LoadingItemState) {
                    viewModel.loadDetails(itemIds[pagerState.currentPage], trackView = true)
                }
            }
            HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
                ItemPage(state.items[page]) { viewModel.loadDetails(itemIds[page], trackView = true) }
            }
            DetailsSheet(viewModel, state.items.getOrNull(pagerState.currentPage))
        }
    }
}

@Composable
private fun ItemPage(item: DetailsItemState, onRetry: () -> Unit) {
    val translations = LocalTranslations.current
    when (item) {
        is LoadedItemState -> item.data?.let { ItemDetails(it) }
        is ErrorItemState -> Column(
            modifier = Modifier.fillMaxSize().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            item.error.global.forEach { Text(it.htmlText.html) }
            Button(onClick = onRetry) { Text(translations.translate("global.retry")) }
        }
        else -> Progress()
    }
}

@Composable
private fun ItemDetails(data: NormeVioItemData) {
    val translations = LocalTranslations.current
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        if (data.images.isNotEmpty()) {
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                items(data.images) { image ->
                    RemoteImage(image.imageUrl, contentDescription = data.title, modifier = Modifier.height(240.dp), contentScale = ContentScale.Fit)
                }
            }
        }
        Text(data.title, style = MaterialTheme.typography.titleLarge)
        data.refId?.let { Text("${translations.commonReferenceNumberLabel()}: $it", style = MaterialTheme.typography.bodyMedium) }
        data.pricePerformanceData?.let { price ->
            Text(translations.translate("watch-collection.estimated-worth.label"), style = MaterialTheme.typography.titleMedium)
            Text(money(price.mean), style = MaterialTheme.typography.headlineSmall)
            Text("${money(price.min)} - ${money(price.max)}", style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/** The specs of the current item, while the view model's sheet flag is set; dismissing clears it. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun DetailsSheet(viewModel: NormeVioItemDetailsViewModel, item: DetailsItemState?) {
    val show by viewModel.mutableShowDetailsSheet.collectAsState()
    val data = (item as? LoadedItemState)?.data
    if (!show || data == null) return
    val translations = LocalTranslations.current
    val case = data.additionalData.case
    ModalBottomSheet(onDismissRequest = { viewModel.mutableShowDetailsSheet.value = false }) {
        Column(
            modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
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
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label, style = MaterialTheme.typography.bodyMedium)
        Text(value ?: "-", style = MaterialTheme.typography.bodyMedium)
    }
}

@Composable
private fun Progress() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}

private fun money(value: MoneyDto): String = "${value.amount.toPlainString()} ${value.currency}"
