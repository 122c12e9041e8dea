/*
 * Captures a model and a click handler as a no-argument function; invoking it passes the stored
 * model whatever kind holds.
 */
package app.chrono.ui

import com.branerix.mobile.model.api.response.Model

class ModelClickAction(private val onClick: (Model) -> Unit, private val model: Model, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val model = this.model
        when (this.kind) {
            0 -> this.onClick(model)
            else -> this.onClick(model)
        }
    }
}
