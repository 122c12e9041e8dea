/*
 * Collects the torch view's state flow in a launched coroutine, passing each emission to
 * EffectCollector kind 9.
 */
package app.normevio.ui

import app.analytics.EffectCollector
import com.branerix.mobile.feature.lorsanex.views.TorchView
import kotlinx.coroutines.CoroutineScope

class TorchViewCoroutine(val view: TorchView) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(`$this$launch`: CoroutineScope) {
        view.stateFlow.collect(EffectCollector(view, 9))
    }
}
