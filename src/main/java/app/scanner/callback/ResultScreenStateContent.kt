package app.scanner.callback

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.scan.ScanMatch
import app.scan.LorsaNexConfiguration
import com.branerix.mobile.model.api.response.Certainty
import com.branerix.mobile.model.api.response.LorsaNexProduct
import lorsanex.ui.LorsaNexResultContent

@Composable
fun ResultScreenStateContent(
    state: ScanMatch,
    config: LorsaNexConfiguration,
    onDiameterInfoClick: () -> Unit,
    onQualityInfoClick: () -> Unit,
    onOtherProductsHeaderClick: (Certainty) -> Unit,
    onOtherProductClick: (LorsaNexProduct) -> Unit,
    onOtherProductsSwipe: () -> Unit,
    onContinue: () -> Unit,
    onNotCorrectWatchClick: () -> Unit,
    onScanAgain: () -> Unit,
    onSearch: () -> Unit,
    onBackToPreviousScreenClick: () -> Unit,
    modifier: Modifier
) {
    // Arguments are passed by position, so their order must match LorsaNexResultContent
    // exactly; swapping two callbacks of the same type still compiles but wires the wrong click.
    LorsaNexResultContent(
        state,
        config,
        onDiameterInfoClick,
        onQualityInfoClick,
        onOtherProductsHeaderClick,
        onOtherProductClick,
        onOtherProductsSwipe,
        onContinue,
        onNotCorrectWatchClick,
        onScanAgain,
        onSearch,
        onBackToPreviousScreenClick,
        modifier
    )
}
