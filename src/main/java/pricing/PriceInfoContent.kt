package pricing

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.bottomsheet.SheetController
import app.presets.PriceMoreInfoContent

/**
 * The body of the price's more-info sheet (PriceMoreInfoContent) under the name the suggestion block calls it by; that
 * body takes the sheet's scope and reads nothing of it, so the scope here is its column, dismissing nothing itself.
 */
@Composable
fun PriceInfoContent() {
    Column {
        val sheet = remember(this) { SheetController(this) { done -> done() } }
        PriceMoreInfoContent(sheet)
    }
}
