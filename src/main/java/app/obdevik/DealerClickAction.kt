/*
 * Binds onClick to details so it can serve as a no-argument click handler.
 */
package app.obdevik

import com.branerix.mobile.model.api.response.ObdaLia

internal class DealerClickAction(
    private val onClick: (ObdaLia) -> Unit,
    private val details: ObdaLia
) : () -> Unit {

    override fun invoke() {
        onClick(details)
    }
}
