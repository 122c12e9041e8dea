package app.scanner.callback

import app.scan.Result
import app.scan.ScanMatch
import app.scan.ScanNoMatch
import com.branerix.mobile.model.api.response.LorsaNexProduct

// Passes the clicked product together with the remaining products of the current result.
class OtherProductsClickHandler(private val onOtherProductClick: Function2<LorsaNexProduct, List<LorsaNexProduct>, Unit>, private val state: Result, private val selector: Int) : Function1<Any?, Unit> {
    override fun invoke(obj: Any?) {
        val lorsaNexProduct = obj as LorsaNexProduct
        when (selector) {
            // Selector 0 expects a ScanNoMatch; the clicked product is removed from the potential
            // products.
            0 -> onOtherProductClick.invoke(lorsaNexProduct, (state as ScanNoMatch).potentialProducts.minus(lorsaNexProduct))
            else -> {
                val scanMatch = state as ScanMatch
                // Removes the clicked product, then appends the top product, e.g. similar [A, B]
                // with A clicked and top product T gives [B, T].
                onOtherProductClick.invoke(lorsaNexProduct, scanMatch.similarProducts.minus(lorsaNexProduct).plus(scanMatch.topProduct))
            }
        }
    }
}
