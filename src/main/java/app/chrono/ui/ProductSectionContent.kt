/*
 * Holds a product section's headline, items, callbacks, spacing and modifier, and its composable
 * invoke passes them unchanged, in order, to OtherProductsSection, so it can be handed around as a
 * single content slot.
 */
package app.chrono.ui

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import com.branerix.mobile.model.api.response.Model

class ProductSectionContent(private val headline: String, private val products: List<Model>, private val onOtherProductsHeaderClick: (Any) -> Unit, private val onProductClick: (Model) -> Unit, private val onOtherProductsSwipe: () -> Unit, private val spacing: Float, private val modifier: Modifier) {
    @Composable
    operator fun invoke() {
        OtherProductsSection(headline, products, onOtherProductsHeaderClick, onProductClick, onOtherProductsSwipe, spacing, modifier)
    }
}
