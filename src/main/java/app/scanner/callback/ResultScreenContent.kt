/*
 * Composable bridge from a caller holding the result view model and configuration to
 * LorsaNexResultScreen. The caller supplies each click and swipe handler, and the screen decides
 * when to invoke them.
 */
package app.scanner.callback

import androidx.compose.runtime.Composable
import app.scan.LorsaNexConfiguration
import com.branerix.mobile.feature.watchscannerresult.LorsaNexResultViewModel
import com.branerix.mobile.model.api.response.Certainty
import com.branerix.mobile.model.api.response.LorsaNexProduct
import lorsanex.ui.LorsaNexResultScreen

/**
 * Forwards every callback unchanged to LorsaNexResultScreen; keep this parameter list in step
 * with that screen's parameters.
 */
@Composable
fun ResultScreenContent(
    lorsaNexResultViewModel: LorsaNexResultViewModel,
    lorsaNexConfiguration: LorsaNexConfiguration,
    onDiameterInfoClick: () -> Unit,
    onQualityInfoClick: () -> Unit,
    onAccordionHeaderClick: (Certainty) -> Unit,
    onOtherProductClick: (LorsaNexProduct, List<LorsaNexProduct>) -> Unit,
    onOtherProductsSwipe: () -> Unit,
    onContinue: (Certainty) -> Unit,
    onNotCorrectWatchClick: () -> Unit,
    onScanAgain: () -> Unit,
    onSearch: () -> Unit,
    onBackToPreviousScreen: () -> Unit
) {

    // Arguments are named, so their order here cannot miswire callbacks of the same type, and a
    // parameter renamed in LorsaNexResultScreen fails to compile. onAccordionHeaderClick and
    // onContinue take a Certainty, while the other action callbacks take none.
    LorsaNexResultScreen(
        viewModel = lorsaNexResultViewModel,
        config = lorsaNexConfiguration,
        onDiameterInfoClick = onDiameterInfoClick,
        onQualityInfoClick = onQualityInfoClick,
        onAccordionHeaderClick = onAccordionHeaderClick,
        onOtherProductClick = onOtherProductClick,
        onOtherProductsSwipe = onOtherProductsSwipe,
        onContinue = onContinue,
        onNotCorrectWatchClick = onNotCorrectWatchClick,
        onScanAgain = onScanAgain,
        onSearch = onSearch,
        onBackToPreviousScreen = onBackToPreviousScreen,
    )
}
