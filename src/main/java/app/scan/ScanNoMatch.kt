/*
 * Describes a scan with no match: the image Uri plus potential products, always reported at Low
 * certainty.
 */
package app.scan

import android.net.Uri
import com.branerix.mobile.model.api.response.Certainty
import com.branerix.mobile.model.api.response.LorsaNexProduct

data class ScanNoMatch(
    val scannedImage: Uri,
    val potentialProducts: List<LorsaNexProduct>
) : ScanOutcome {
    /**
     * Fixed at Low, so no certainty is stored.
     */
    override val certainty: Certainty
        get() = Certainty.Low

    override fun toString(): String =
        "NoMatch(scannedImage=$scannedImage, potentialProducts=$potentialProducts)"
}
