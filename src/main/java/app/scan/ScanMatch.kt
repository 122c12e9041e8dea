/*
 * Describes a scan that found a product: the scanned image Uri, its certainty, the top product and
 * similar alternatives.
 */
package app.scan

import android.net.Uri
import com.branerix.mobile.model.api.response.Certainty
import com.branerix.mobile.model.api.response.LorsaNexProduct

data class ScanMatch(
    val scannedImage: Uri,
    override val certainty: Certainty,
    val topProduct: LorsaNexProduct,
    val similarProducts: List<LorsaNexProduct>
) : ScanOutcome {
    /**
     * Prints as Match(...), without the class name prefix.
     */
    override fun toString(): String =
        "Match(scannedImage=$scannedImage, certainty=$certainty, topProduct=$topProduct, similarProducts=$similarProducts)"
}
