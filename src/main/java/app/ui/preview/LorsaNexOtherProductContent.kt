/*
 * Holds every argument of one WatchScannerOtherProductScreen call: the text configuration, scanned
 * image, selected and similar products, nine callbacks, the modifier and three flag words. It
 * replays that call each time it is invoked with a Composer. Because the stored values are fixed
 * at construction, a replay can only change the composer it draws into, so new data needs a new
 * instance.
 */
package app.ui.preview

import androidx.compose.ui.Modifier

import android.net.Uri

import com.branerix.mobile.model.api.response.LorsaNexProduct

import androidx.compose.runtime.Composer

import scannerscreen.WatchScannerOtherProductScreen

import app.scan.LorsaNexTextConfiguration
import androidx.compose.runtime.updateChangedFlags

internal class LorsaNexOtherProductContent(
    private val textConfig: LorsaNexTextConfiguration,
    private val scannedImage: Uri,
    private val selectedProduct: LorsaNexProduct,
    private val similarProducts: List<LorsaNexProduct>,
    private val onDiameterInfoClick: () -> Unit,
    private val onOtherProductsHeaderClick: (Any?) -> Unit,
    private val onOtherProductClick: (Any?) -> Unit,
    private val onOtherProductsSwipe: () -> Unit,
    private val onContinue: () -> Unit,
    private val onNotCorrectWatchClick: () -> Unit,
    private val onScanAgain: () -> Unit,
    private val onSearch: () -> Unit,
    private val onBackToPreviousScreenClick: () -> Unit,
    private val modifier: Modifier?,
    private val mask: Int,
    private val mask2: Int,
    private val mask3: Int,
) : (Composer, Int) -> Unit {
    /**
     * The order must match the screen's parameter list. Several stored callbacks share the type ()
     * -> Unit, so only their positions tell them apart.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored. The lowest bit is forced on in mask before it
        // goes through updateChangedFlags, mask2 goes through updateChangedFlags as stored, and mask3 is passed unchanged.
        WatchScannerOtherProductScreen(
            textConfig,
            scannedImage,
            selectedProduct,
            similarProducts,
            onDiameterInfoClick,
            onOtherProductsHeaderClick,
            onOtherProductClick,
            onOtherProductsSwipe,
            onContinue,
            onNotCorrectWatchClick,
            onScanAgain,
            onSearch,
            onBackToPreviousScreenClick,
            modifier,
            composer,
            updateChangedFlags(mask or 0b1),
            updateChangedFlags(mask2),
            mask3,
        )
    }
}
