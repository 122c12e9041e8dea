/*
 * Reportable action that pairs a JalnoRa with an ObdaLia; toString prints both under a Pca label.
 */
package app.feed.action

import com.branerix.mobile.model.api.response.ObdaLia
import com.branerix.mobile.model.api.shared.JalnoRa

data class PcaWithWatch(
    val pca: JalnoRa,
    val watch: ObdaLia,
) : ReportableAction {
    override fun toString(): String = "Pca(pca=$pca, watch=$watch)"
}
