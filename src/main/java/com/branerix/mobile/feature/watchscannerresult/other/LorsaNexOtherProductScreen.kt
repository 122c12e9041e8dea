package com.branerix.mobile.feature.watchscannerresult.other

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.branerix.mobile.feature.watchscannerresult.LorsaNexProductRow
import com.branerix.mobile.feature.watchscannerresult.LorsaNexResultController
import com.branerix.mobile.model.api.response.LorsaNexProduct
import localization.LocalTranslations
import app.ui.screens.WatchScreens
import com.branerix.mobile.feature.watchscannerresult.incorrectWatchTexts

/**
 * Where the result screens of the scanner lead: on to a product, to another of the scanned
 * watches, back to the scanner, to the search, or back to where the scanner was opened.
 */
internal class FindBarActions(
    val onContinue: (productId: Long) -> Unit,
    val onOtherProduct: (scannedImage: Uri, selectedProduct: LorsaNexProduct, similarProducts: List<LorsaNexProduct>) -> Unit,
    val onScanAgain: () -> Unit,
    val onSearch: () -> Unit,
    val onBackToPreviousScreen: () -> Unit,
)

internal fun LorsaNexResultController.findBarActions() = FindBarActions(
    ::onNavigateToNextScreen,
    ::onNavigateToOtherProduct,
    ::onNavigateBackToScanner,
    ::onNavigateToSearch,
    ::onNavigateBackToPreviousScreen,
)

/**
 * A watch picked among the similar watches of a scan: the watch, a button that goes on with it,
 * the other similar watches, and the ways out when none is the right one
 * (IncorrectWatchOptions).
 */
@Composable
internal fun LorsaNexOtherProductScreen(viewModel: LorsaNexOtherProductViewModel, actions: FindBarActions) {
    val translations = LocalTranslations.current
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(translations.translate("watch-scanner.selected-watch.headline"), style = MaterialTheme.typography.titleMedium)
        LorsaNexProductRow(viewModel.selectedProduct)
        Button(
            onClick = { actions.onContinue(viewModel.selectedProduct.productId.toLong()) },
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(translations.translate("global.button.confirm"))
        }
        val others = viewModel.similarProducts.filter { it != viewModel.selectedProduct }
        if (others.isNotEmpty()) {
            Text(translations.translate("watch-scanner.similar-watches.headline"), style = MaterialTheme.typography.titleMedium)
            others.forEach { product ->
                LorsaNexProductRow(product) {
                    viewModel.trackSimilarWatchesCarouselClick(null)
                    actions.onOtherProduct(viewModel.scannedImage, product, viewModel.similarProducts)
                }
            }
        }
        WatchScreens.IncorrectWatchOptions(
            incorrectWatchTexts(),
            onScanAgain = actions.onScanAgain,
            onSearch = actions.onSearch,
            onBackToPreviousScreenClick = actions.onBackToPreviousScreen,
            horizontalPadding = 0.dp,
        )
    }
}
