package com.branerix.mobile.feature.watchscannerresult

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import app.scan.ScanError
import app.scan.ScanLoading
import app.scan.ScanMatch
import app.scan.ScanNoMatch
import com.branerix.mobile.model.api.response.Certainty
import com.branerix.mobile.model.api.response.LorsaNexProduct
import images.RemoteImage
import localization.LocalTranslations
import app.scan.LorsaNexTextConfiguration
import app.ui.screens.WatchScreens

/**
 * The scan result: while the image is analysed a progress indicator, on failure the error with a
 * retry, on a match the matched watch with its certainty and the similar watches, on no match the
 * watches that may be it. Each action is tracked with the certainty of the scan before the
 * controller navigates.
 */
@Composable
internal fun LorsaNexResultController.LorsaNexPrimaryResultScreen(viewModel: LorsaNexResultViewModel) {
    val state by viewModel.state.collectAsState()
    val translations = LocalTranslations.current
    when (val result = state) {
        ScanLoading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        is ScanError -> Column(
            modifier = Modifier.fillMaxSize().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            result.error.global.forEach { Text(it.htmlText.html) }
            Button(onClick = { viewModel.load() }) { Text(translations.translate("global.retry")) }
        }
        is ScanMatch -> ResultColumn {
            Text(certaintyHeadline(result.certainty), style = MaterialTheme.typography.titleLarge)
            Text(translations.translate("watch-scanner.selected-watch.headline"), style = MaterialTheme.typography.titleMedium)
            LorsaNexProductRow(result.topProduct)
            Button(
                onClick = {
                    viewModel.trackContinueClick(result.certainty)
                    onNavigateToNextScreen(result.topProduct.productId.toLong())
                },
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(translations.translate("global.button.confirm"))
            }
            if (result.similarProducts.isNotEmpty()) {
                Text(translations.translate("watch-scanner.similar-watches.headline"), style = MaterialTheme.typography.titleMedium)
                result.similarProducts.forEach { product ->
                    LorsaNexProductRow(product) {
                        viewModel.trackSimilarWatchesCarouselClick(result.certainty)
                        onNavigateToOtherProduct(result.scannedImage, product, result.similarProducts)
                    }
                }
            }
            IncorrectWatchActions(viewModel, result.certainty)
        }
        is ScanNoMatch -> ResultColumn {
            Text(certaintyHeadline(result.certainty), style = MaterialTheme.typography.titleLarge)
            if (result.potentialProducts.isNotEmpty()) {
                Text(translations.translate("watch-scanner.similar-watches.no-match.headline"), style = MaterialTheme.typography.titleMedium)
                result.potentialProducts.forEach { product ->
                    LorsaNexProductRow(product) {
                        viewModel.trackSimilarWatchesCarouselClick(result.certainty)
                        onNavigateToOtherProduct(result.scannedImage, product, result.potentialProducts)
                    }
                }
            }
            IncorrectWatchActions(viewModel, result.certainty)
        }
    }
}

/**
 * What is left when the watch is not the right one: scan again, search, or go back to where the
 * scanner was opened (IncorrectWatchOptions); each is tracked with the certainty.
 */
@Composable
private fun LorsaNexResultController.IncorrectWatchActions(viewModel: LorsaNexResultViewModel, certainty: Certainty) {
    WatchScreens.IncorrectWatchOptions(
        incorrectWatchTexts(),
        onScanAgain = {
            viewModel.trackScanAgainClick(certainty)
            onNavigateBackToScanner()
        },
        onSearch = {
            viewModel.trackUseSearchClick(certainty)
            onNavigateToSearch()
        },
        onBackToPreviousScreenClick = {
            viewModel.trackBackToPreviousScreenClick(certainty)
            onNavigateBackToPreviousScreen()
        },
        horizontalPadding = 0.dp,
    )
}

/**
 * The texts that the options after a wrong result take from the scanner's text configuration: the search by hand and
 * the way back. No file builds that configuration, so the result screens give their own wording; the options read no
 * diameter info, which stays empty.
 */
@Composable
internal fun incorrectWatchTexts(): LorsaNexTextConfiguration {
    val translations = LocalTranslations.current
    return LorsaNexTextConfiguration(
        searchWatchManuallyTitle = translations.translate("wc.add.start.data-input.title"),
        backToPreviousScreenButtonText = translations.translate("global.close"),
        diameterInfoText = "",
    )
}

@Composable
private fun certaintyHeadline(certainty: Certainty): String {
    val key = when (certainty) {
        Certainty.High -> "watch-scanner.certainty.high"
        Certainty.Medium -> "watch-scanner.certainty.medium"
        Certainty.Low -> "watch-scanner.certainty.low"
    }
    return LocalTranslations.current.translate(key)
}

@Composable
private fun ResultColumn(content: @Composable () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        content()
    }
}

/**
 * One scanned watch: its picture, brand, name and reference number; a tap runs [onClick] when given.
 */
@Composable
internal fun LorsaNexProductRow(product: LorsaNexProduct, onClick: (() -> Unit)? = null) {
    val translations = LocalTranslations.current
    Row(
        modifier = Modifier.fillMaxWidth().then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        product.imageUrl?.let {
            RemoteImage(it.toUri(), contentDescription = product.name, modifier = Modifier.size(72.dp), contentScale = ContentScale.Crop)
        }
        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
            product.brand?.let { Text(it, style = MaterialTheme.typography.labelLarge) }
            Text(product.name, style = MaterialTheme.typography.bodyLarge)
            if (product.referenceNumber.isNotEmpty()) {
                Text(translations.translate("ws.result.refId").replace("{0}", product.referenceNumber), style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
