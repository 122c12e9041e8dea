/*
 * Lays out the other-product result screen inside the padding it receives. On each run that is not
 * skipped, it reads the scanned image and the products from the view model, builds the
 * other-product click and continue callbacks, and pads a Modifier by the content padding. All of
 * this goes, with the handlers stored at construction, to WatchScannerOtherProductScreen. The
 * stored handlers are passed through unchanged, while the two callbacks built here are new objects
 * on every such run.
 */
package app.ui.preview

import p0.g
import androidx.compose.ui.Modifier

import androidx.compose.foundation.layout.PaddingValues

import com.branerix.mobile.feature.explore.youtube.ProductSearchCriteriaScreenLambda
import com.branerix.mobile.feature.watchscannerresult.other.LorsaNexOtherProductViewModel

import app.browser.di.SellActionHandler


import androidx.compose.runtime.Composer

import app.lifecycle.SwitchLambda

import scannerscreen.WatchScannerOtherProductScreen

import app.scan.LorsaNexTextConfiguration
import p0.g

/**
 * Screen content of the other-product result, laid out inside the given content padding.
 */
internal class LorsaNexOtherProductScreenLayout(
    private val textConfig: LorsaNexTextConfiguration,
    private val viewModel: LorsaNexOtherProductViewModel,
    private val onDiameterInfoClick: LorsaNexOtherProductClickHandler,
    private val onSimilarWatchesAccordionUnfold: LorsaNexOtherProductValueHandler,
    private val onOtherProductsSwipe: LorsaNexOtherProductClickHandler,
    private val onNotCorrectWatchClick: LorsaNexOtherProductClickHandler,
    private val onScanAgain: LorsaNexOtherProductClickHandler,
    private val onSearch: LorsaNexOtherProductClickHandler,
    private val onBackToPreviousScreenClick: LorsaNexOtherProductClickHandler,
    private val similarProductsContent: SwitchLambda,
    private val onContinue: LorsaNexOtherProductValueHandler,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val contentPadding = p1 as PaddingValues
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // Bits 1–3 describe contentPadding. If changed leaves them zero, they get 4 or 2 from
        // composer.g(contentPadding), so changed 0 becomes 4 or 2.
        val mask = if ((changed and 0xe) == 0) changed or (if (composer.g(contentPadding)) 4 else 2) else changed
        // The body is skipped when the masked flags are 18 and the composer is skipping. For
        // example, changed 0 with the check false gives mask 2, which does not match, so the body
        // runs.
        if ((mask and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val viewModel = viewModel
            val scannedImage = viewModel.scannedImage
            val selectedProduct = viewModel.selectedProduct
            val similarProducts = viewModel.similarProducts
            val onOtherProductClick = SellActionHandler(similarProductsContent, 6, viewModel)
            val onContinueClick = ProductSearchCriteriaScreenLambda(18, onContinue, viewModel, false)
            val modifier = androidx.compose.foundation.layout.a_2.padding(Modifier, contentPadding)
            // The flag words 4672, 0 and 0 are fixed, so the mask computed above does not reach
            // the screen.
            WatchScannerOtherProductScreen(
                textConfig,
                scannedImage,
                selectedProduct,
                similarProducts,
                onDiameterInfoClick,
                onSimilarWatchesAccordionUnfold,
                onOtherProductClick,
                onOtherProductsSwipe,
                onContinueClick,
                onNotCorrectWatchClick,
                onScanAgain,
                onSearch,
                onBackToPreviousScreenClick,
                modifier,
                composer,
                4672,
                0,
                0,
            )
        }
        return Unit
    }
}
